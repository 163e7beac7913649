// Stand-in for protobuf-lite's Internal charset constants (renamed).
package lite.message;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class InternalCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private InternalCharsets() {
    }
}
