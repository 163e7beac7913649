/*
 * Message type holding two message lists and a nested SchemaMessagePi, with a shared default
 * instance registered at class load. Its dynamicMethod table lists the SchemaMessageOmicron and
 * SchemaMessageEta class objects rather than verifiers.
 */
package lite.message;

public final class SchemaMessageEpsilon extends GeneratedMessage implements DefaultInstanceProvider {
    private static final SchemaMessageEpsilon DEFAULT_INSTANCE;
    private int zze;
    private SchemaMessagePi zzh;
    private MessageList zzf = MessageArrayList.EMPTY;
    /**
     * Field initializers run in order, so zzg receives the same MessageArrayList.EMPTY object
     * already stored in zzf.
     */
    private MessageList zzg = zzf;

    public static SchemaMessageEpsilon getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request 5 returns a new BetaBuilder; request 2 and any number outside 1 to 6 return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", SchemaMessageOmicron.class, "", SchemaMessageEta.class, ""};
                SchemaMessageEpsilon defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new SchemaMessageEpsilon();
            case 4:
                return new BetaBuilder(3);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SchemaMessageEpsilon schemaMessageEpsilon = new SchemaMessageEpsilon();
        DEFAULT_INSTANCE = schemaMessageEpsilon;
        GeneratedMessage.registerDefaultInstance(SchemaMessageEpsilon.class, schemaMessageEpsilon);
    }
}
