// Stand-in for a generated protobuf-lite message of the bundled SDK (renamed) with no fields.
package lite.message;

public final class SchemaMessageIota extends GeneratedMessage {
    private static final SchemaMessageIota DEFAULT_INSTANCE = new SchemaMessageIota();

    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessageIota.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessageIota getDefaultInstance() {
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
                return new SchemaMessageIota();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
