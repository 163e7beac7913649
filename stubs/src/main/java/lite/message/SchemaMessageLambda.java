// Stand-in for a generated protobuf-lite message of the bundled SDK (renamed) with no fields.
package lite.message;

public final class SchemaMessageLambda extends PlainMessage {
    private static final SchemaMessageLambda DEFAULT_INSTANCE = new SchemaMessageLambda();

    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessageLambda.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessageLambda getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
