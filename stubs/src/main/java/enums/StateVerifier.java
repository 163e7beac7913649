// Stand-in for enum verifiers of the bundled SDK's messages (renamed protobuf-lite code): non-negative numbers are known.
package enums;

import lite.message.Verifier;

public final class StateVerifier {
    public static final Verifier BETA_VERIFIER = number -> number >= 0;
    public static final Verifier ZETA_VERIFIER = number -> number >= 0;

    private StateVerifier() {
    }
}
