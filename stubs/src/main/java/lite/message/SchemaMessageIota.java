// Stand-in for a generated protobuf-lite message of the bundled SDK (renamed) with no fields.
package lite.message;

public final class SchemaMessageIota extends PlainMessage {
    private static final SchemaMessageIota DEFAULT_INSTANCE = new SchemaMessageIota();

    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessageIota.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessageIota getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
