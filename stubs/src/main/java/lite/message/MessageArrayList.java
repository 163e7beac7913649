// Stand-in for protobuf-lite's ProtobufArrayList (renamed); EMPTY is the shared empty list.
package lite.message;

import java.util.ArrayList;

public final class MessageArrayList extends ArrayList<Object> implements MessageList {
    public static final MessageArrayList EMPTY = new MessageArrayList();
}
