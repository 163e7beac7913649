// Stand-in for enum verifiers of the bundled SDK's messages (renamed protobuf-lite code): non-negative numbers are known.
package values;

import lite.message.Verifier;

public final class ValueVerifier {
    public static final Verifier ALPHA_VERIFIER = number -> number >= 0;

    private ValueVerifier() {
    }
}
