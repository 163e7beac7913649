/*
 * Message type with one default instance registered with GeneratedMessage at class load.
 * dynamicMethod returns that instance, a new instance, an AlphaBuilder, or a MessageInfo whose
 * table names TextVerifier.THETA_VERIFIER in two places.
 */
package lite.message;

import text.TextVerifier;

public final class SchemaMessageTheta extends GeneratedMessage implements DefaultInstanceProvider {
    private static final SchemaMessageTheta DEFAULT_INSTANCE;
    private int zze;
    private int zzf;
    private int zzg;

    public static SchemaMessageTheta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request 3 builds a new MessageInfo and table on every call rather than reusing one.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", TextVerifier.THETA_VERIFIER, "", TextVerifier.THETA_VERIFIER};
                SchemaMessageTheta defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new SchemaMessageTheta();
            case 4:
                // The builder created here is an AlphaBuilder, the same builder class that
                // SchemaMessageAlpha and SchemaMessageDelta hand out.
                return new AlphaBuilder(6);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SchemaMessageTheta schemaMessageTheta = new SchemaMessageTheta();
        DEFAULT_INSTANCE = schemaMessageTheta;
        GeneratedMessage.registerDefaultInstance(SchemaMessageTheta.class, schemaMessageTheta);
    }
}
