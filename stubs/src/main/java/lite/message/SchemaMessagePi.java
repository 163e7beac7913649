// Stand-in for a generated protobuf-lite message of the bundled SDK (renamed) with no fields.
package lite.message;

public final class SchemaMessagePi extends PlainMessage {
    private static final SchemaMessagePi DEFAULT_INSTANCE = new SchemaMessagePi();

    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessagePi.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessagePi getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
