// Stand-in for protobuf-lite's MessageLite (renamed in the bundled SDK).
package lite.message;

public interface LiteMessage {
    ByteSequence toByteString();

    LiteMessage getDefaultInstanceForType();
}
