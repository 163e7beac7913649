// Stand-in for protobuf-lite's enum verifiers and TextFormat byte escaping (renamed in the bundled SDK).
package text;

import lite.message.ByteSequence;
import lite.message.Verifier;

public final class TextVerifier {
    public static final Verifier ALPHA_VERIFIER = number -> number >= 0;
    public static final Verifier BETA_VERIFIER = number -> number >= 0;
    public static final Verifier THETA_VERIFIER = number -> number >= 0;

    private TextVerifier() {
    }

    /** Printable ASCII stays, the usual escapes are used, any other byte becomes a 3-digit octal escape. */
    public static String escapeBytes(ByteSequence input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '"': builder.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
            }
        }
        return builder.toString();
    }
}
