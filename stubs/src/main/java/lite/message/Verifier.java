// Stand-in for protobuf-lite's Internal.EnumVerifier (renamed): whether a number is a known enum value.
package lite.message;

public interface Verifier {
    boolean isInRange(int number);
}
