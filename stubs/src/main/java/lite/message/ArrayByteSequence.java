// Stand-in for protobuf-lite's LiteralByteString (renamed): a ByteSequence over an array.
package lite.message;

import java.util.Arrays;

public final class ArrayByteSequence extends ByteSequence {
    private final byte[] bytes;

    public ArrayByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    /**
     * Protobuf equates any ByteString by content; here only ArrayByteSequence.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ArrayByteSequence && Arrays.equals(bytes, ((ArrayByteSequence) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
