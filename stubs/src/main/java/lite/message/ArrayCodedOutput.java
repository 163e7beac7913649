// Stand-in for protobuf-lite's array CodedOutputStream (renamed): position counts the bytes written.
package lite.message;

public final class ArrayCodedOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayCodedOutput(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }
}
