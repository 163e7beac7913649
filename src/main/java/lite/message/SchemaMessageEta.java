/*
 * Message type with a nested SchemaMessageRho field and one default instance registered with
 * GeneratedMessage at class load. dynamicMethod hands out that instance, fresh instances, an
 * EtaBuilder, or a MessageInfo naming one enum verifier.
 */
package lite.message;

public final class SchemaMessageEta extends GeneratedMessage implements DefaultInstanceProvider {
    private static final SchemaMessageEta DEFAULT_INSTANCE;
    private int zze;
    private int zzf;
    private int zzg;
    private SchemaMessageRho zzh;

    public static SchemaMessageEta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Cases run one below the request number, so request 5 lands in case 4 and request 1 in
        // case 0, which returns the byte 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", EnumVerifiers.ETA_VERIFIER, "", ""};
                SchemaMessageEta defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new SchemaMessageEta();
            case 4:
                return new EtaBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SchemaMessageEta schemaMessageEta = new SchemaMessageEta();
        DEFAULT_INSTANCE = schemaMessageEta;
        GeneratedMessage.registerDefaultInstance(SchemaMessageEta.class, schemaMessageEta);
    }
}
