// Stand-in for enum verifiers of the bundled SDK's messages (renamed protobuf-lite code): non-negative numbers are known.
package lite.message;

public final class SchemaVerifiers {
    public static final Verifier ALPHA_VERIFIER = number -> number >= 0;
    public static final Verifier GAMMA_VERIFIER = number -> number >= 0;

    private SchemaVerifiers() {
    }
}
