/*
 * Message type whose one default instance is built and registered with GeneratedMessage in the
 * static block. dynamicMethod returns that instance, a new instance, an AlphaBuilder, or a
 * MessageInfo whose table holds four strings.
 */
package lite.message;

public final class SchemaMessageDelta extends GeneratedMessage implements DefaultInstanceProvider {
    private static final SchemaMessageDelta DEFAULT_INSTANCE;
    private int zze;
    private Object zzg;
    private long zzh;
    /**
     * Starts at 0, the same value it would have without the initializer.
     */
    private int zzf = 0;

    public static SchemaMessageDelta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request 6 returns DEFAULT_INSTANCE, the same object that getDefaultInstance gives.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", ""};
                SchemaMessageDelta defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new SchemaMessageDelta();
            case 4:
                return new AlphaBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SchemaMessageDelta schemaMessageDelta = new SchemaMessageDelta();
        DEFAULT_INSTANCE = schemaMessageDelta;
        GeneratedMessage.registerDefaultInstance(SchemaMessageDelta.class, schemaMessageDelta);
    }
}
