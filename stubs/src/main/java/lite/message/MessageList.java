// Stand-in for protobuf-lite's ProtobufList (renamed).
package lite.message;

import java.util.List;

public interface MessageList extends List<Object> {
}
