// Stand-in for protobuf-lite's LazyStringArrayList (renamed): a list of strings.
package lite.message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class StringArrayList extends ArrayList implements RawStringList {
    @Override
    public RawStringList mutableCopy() {
        StringArrayList copy = new StringArrayList();
        copy.addAll(this);
        return copy;
    }

    // Unlike protobuf, get here never converts stored bytes to String.
    @Override
    public Object getRaw(int index) {
        return super.get(index);
    }

    @Override
    public List getElements() {
        return Collections.unmodifiableList(this);
    }
}
