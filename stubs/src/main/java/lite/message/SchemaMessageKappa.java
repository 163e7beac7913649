// Stand-in for a generated protobuf-lite message of the bundled SDK (renamed) with no fields.
package lite.message;

public final class SchemaMessageKappa extends PlainMessage {
    private static final SchemaMessageKappa DEFAULT_INSTANCE = new SchemaMessageKappa();

    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessageKappa.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessageKappa getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
