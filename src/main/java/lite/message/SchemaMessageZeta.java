/*
 * Message type with a nested SchemaMessageAlpha field and one default instance registered with
 * GeneratedMessage at class load. dynamicMethod returns that instance, new instances, a
 * ServiceConfigWrapper builder, or a MessageInfo listing a state verifier and an enum verifier.
 */
package lite.message;

import enums.StateVerifier;

public final class SchemaMessageZeta extends GeneratedMessage implements DefaultInstanceProvider {
    private static final SchemaMessageZeta DEFAULT_INSTANCE;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private SchemaMessageAlpha zzj;
    private int zzk;

    public static SchemaMessageZeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request 1 returns the byte 1; request 2 and unknown numbers return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", StateVerifier.ZETA_VERIFIER, "", "", "", "", EnumVerifiers.ZETA_VERIFIER};
                SchemaMessageZeta defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new SchemaMessageZeta();
            case 4:
                // The no-argument ServiceConfigWrapper constructor starts from SchemaMessageZeta's
                // default instance, which ties this builder back to this type.
                return new ServiceConfigWrapper();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SchemaMessageZeta schemaMessageZeta = new SchemaMessageZeta();
        DEFAULT_INSTANCE = schemaMessageZeta;
        GeneratedMessage.registerDefaultInstance(SchemaMessageZeta.class, schemaMessageZeta);
    }
}
