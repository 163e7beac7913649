// Stand-in for a generated protobuf-lite message of the bundled SDK (renamed) with no fields.
package lite.message;

public final class SchemaMessageXi extends PlainMessage {
    private static final SchemaMessageXi DEFAULT_INSTANCE = new SchemaMessageXi();

    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessageXi.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessageXi getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
