// Stand-in for protobuf-lite's ByteString (renamed): an immutable run of bytes.
package lite.message;

public abstract class ByteSequence {
    public static final ByteSequence EMPTY = new ArrayByteSequence(new byte[0]);

    public abstract byte byteAt(int index);

    public abstract int size();
}
