/*
 * Message type with one shared default instance, created and registered with GeneratedMessage when
 * the class loads. dynamicMethod answers generic requests by number, returning the default
 * instance, a new instance, a new AlphaBuilder, or a MessageInfo built from the default instance
 * and a table of verifier objects.
 */
package lite.message;

import text.TextVerifier;
import types.TypeVerifier;
import values.ValueVerifier;

public final class SchemaMessageAlpha extends GeneratedMessage implements DefaultInstanceProvider {
    private static final SchemaMessageAlpha DEFAULT_INSTANCE;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;
    private int zzn;
    private int zzo;
    private int zzp;
    private boolean zzq;

    public static SchemaMessageAlpha getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Requests are numbered from 1 and shifted to a zero-based case, so request 3 reaches case
        // 2 and returns the MessageInfo; request 2, and any number outside 1 to 6, returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", SchemaVerifiers.ALPHA_VERIFIER, "", EnumVerifiers.ALPHA_LEADING_VERIFIER, "", TypeVerifier.ALPHA_VERIFIER, "", ValueVerifier.ALPHA_VERIFIER, "", TextVerifier.ALPHA_VERIFIER, "", EnumVerifiers.ALPHA_TRAILING_VERIFIER, "", "", "", ""};
                SchemaMessageAlpha defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new SchemaMessageAlpha();
            case 4:
                return new AlphaBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so it already refers to the object
        // that registerDefaultInstance receives.
        SchemaMessageAlpha schemaMessageAlpha = new SchemaMessageAlpha();
        DEFAULT_INSTANCE = schemaMessageAlpha;
        GeneratedMessage.registerDefaultInstance(SchemaMessageAlpha.class, schemaMessageAlpha);
    }
}
