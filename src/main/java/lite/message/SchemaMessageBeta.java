/*
 * Message type with a single default instance registered with GeneratedMessage at class load.
 * dynamicMethod returns that instance, a fresh instance, a BetaBuilder, or a MessageInfo pairing
 * the default instance with text and state verifiers.
 */
package lite.message;

import enums.StateVerifier;
import text.TextVerifier;

public final class SchemaMessageBeta extends GeneratedMessage implements DefaultInstanceProvider {
    private static final SchemaMessageBeta DEFAULT_INSTANCE;
    private int zze;
    private int zzf;
    private int zzg;

    public static SchemaMessageBeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request 1 returns the byte 1 and request 4 a new empty message; every request other than
        // 1, 3, 4, 5 or 6 returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", TextVerifier.BETA_VERIFIER, "", StateVerifier.BETA_VERIFIER};
                SchemaMessageBeta defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new SchemaMessageBeta();
            case 4:
                return new BetaBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SchemaMessageBeta schemaMessageBeta = new SchemaMessageBeta();
        DEFAULT_INSTANCE = schemaMessageBeta;
        GeneratedMessage.registerDefaultInstance(SchemaMessageBeta.class, schemaMessageBeta);
    }
}
