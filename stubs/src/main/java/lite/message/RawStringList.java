// Stand-in for protobuf-lite's LazyStringList (renamed).
package lite.message;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface RawStringList extends List {
    RawStringList mutableCopy();

    Object getRaw(int index);

    List getElements();
}
