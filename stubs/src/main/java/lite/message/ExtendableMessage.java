// Stand-in for protobuf-lite's ExtendableMessage (renamed): a message that carries extensions.
package lite.message;

import java.util.Map;

public interface ExtendableMessage extends LiteMessage {
    /** The extensions that are set, by field number. */
    Map<Integer, Object> extensions();
}
