// Stand-in for a generated protobuf-lite message of the bundled SDK (renamed) with no fields.
package lite.message;

public final class SchemaMessageRho extends PlainMessage {
    private static final SchemaMessageRho DEFAULT_INSTANCE = new SchemaMessageRho();

    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessageRho.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessageRho getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
