/*
 * Self-typed base for lite messages, parameterized by the concrete message and its builder, which
 * turns a message into an immutable byte sequence through toByteString.
 */
package lite.message;

import java.io.IOException;

public abstract class AbstractMessageLite<
    MessageType extends AbstractMessageLite<MessageType, BuilderType>,
    BuilderType extends AbstractMessageLiteBuilder<MessageType, BuilderType>>
    implements LiteMessage {
    public int memoizedHashCode = 0;

    public int getSerializedSize(){
        throw null;
    }
    public void setSerializedSize(int size){
        throw null;
    }

    @Override
    public final ByteSequence toByteString(){
        try{
            // Only GeneratedMessage subclasses can serialize here; any other subclass fails with
            // ClassCastException.
            final GeneratedMessage message = (GeneratedMessage) this;
            final int serialized = message.computeSerializedSize();
            final byte[] result = new byte[serialized];
            final ArrayCodedOutput output = new ArrayCodedOutput(result,serialized);
            message.writeTo(output);
            // The array was sized from computeSerializedSize, so a short write means the size and
            // writeTo disagree; with a size of 10 and 8 bytes written, 10 - 8 is nonzero and this
            // throws.
            if(serialized - output.position != 0){
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return new ArrayByteSequence(result);
        } catch(IOException e){
            final String name = getClass().getName();

            throw new RuntimeException(
                    new StringBuilder(name.length() + 72).append("Serializing ").append(name)
                            .append(" to a ByteString threw an IOException (should never happen).").toString(),
                    e);
        }
    }


}
