// Stand-in for the event transport runtime (renamed in the bundled SDK): a payload with its encoding.
package runtime;

import transport.PayloadEncoding;

public final class EncodedBytes {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedBytes(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
