// Stand-in for a generated protobuf-lite message of the bundled SDK (renamed) with no fields.
package lite.message;

public final class SchemaMessageNu extends PlainMessage {
    private static final SchemaMessageNu DEFAULT_INSTANCE = new SchemaMessageNu();

    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessageNu.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessageNu getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
