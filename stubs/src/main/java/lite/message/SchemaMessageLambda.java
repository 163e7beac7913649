// Stand-in for a generated protobuf-lite message of the bundled SDK (renamed) with no fields.
package lite.message;

public final class SchemaMessageLambda extends GeneratedMessage {
    private static final SchemaMessageLambda DEFAULT_INSTANCE = new SchemaMessageLambda();

    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessageLambda.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessageLambda getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new SchemaMessageLambda();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
