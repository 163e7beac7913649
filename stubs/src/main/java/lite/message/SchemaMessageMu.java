// Stand-in for a generated protobuf-lite message of the bundled SDK (renamed) with no fields.
package lite.message;

public final class SchemaMessageMu extends PlainMessage {
    private static final SchemaMessageMu DEFAULT_INSTANCE = new SchemaMessageMu();

    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessageMu.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessageMu getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
