/*
 * Message type whose default instance is made and registered with GeneratedMessage when the class
 * loads. dynamicMethod returns that instance, new instances, a GammaBuilder, or a MessageInfo
 * whose table includes a schema verifier.
 */
package lite.message;

public final class SchemaMessageGamma extends GeneratedMessage implements DefaultInstanceProvider {
    private static final SchemaMessageGamma DEFAULT_INSTANCE;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;

    public static SchemaMessageGamma getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", SchemaVerifiers.GAMMA_VERIFIER, ""};
                SchemaMessageGamma defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new SchemaMessageGamma();
            case 4:
                return new GammaBuilder(5);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Request 2, and any request below 1 or above 6, has no case and returns null.
                return null;
        }
    }

    static {
        // The instance is created once in the static block, so every caller of getDefaultInstance
        // receives this one object.
        SchemaMessageGamma schemaMessageGamma = new SchemaMessageGamma();
        DEFAULT_INSTANCE = schemaMessageGamma;
        GeneratedMessage.registerDefaultInstance(SchemaMessageGamma.class, schemaMessageGamma);
    }
}
