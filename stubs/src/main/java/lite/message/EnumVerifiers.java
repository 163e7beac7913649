// Stand-in for enum verifiers of the bundled SDK's messages (renamed protobuf-lite code): non-negative numbers are known.
package lite.message;

public final class EnumVerifiers {
    public static final Verifier ALPHA_LEADING_VERIFIER = number -> number >= 0;
    public static final Verifier ALPHA_TRAILING_VERIFIER = number -> number >= 0;
    public static final Verifier ETA_VERIFIER = number -> number >= 0;
    public static final Verifier ZETA_VERIFIER = number -> number >= 0;

    private EnumVerifiers() {
    }
}
