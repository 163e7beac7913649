/*
 * Read-only list view over a RawStringList. Reads, size and raw access go to the wrapped list, and
 * iteration goes through StringIterator and StringListIterator over this view. The add, set and
 * remove methods inherited from AbstractList throw UnsupportedOperationException.
 */
package lite.message;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An unmodifiable view of a {@link RawStringList}.
 */
public final class UnmodifiableStringList extends AbstractList
    implements RandomAccess, RawStringList {
  public final RawStringList list;

  public UnmodifiableStringList(RawStringList list) {
    this.list = list;
  }

  @Override
  public final Object get(int index) {
    // Requires the wrapped list to be a StringArrayList; any other RawStringList fails here with
    // ClassCastException.
    return ((StringArrayList) list).get(index);
  }

  @Override
  public final Iterator iterator() {
    return new StringIterator(this);
  }

  @Override
  public final ListIterator listIterator(int index) {
    return new StringListIterator(this, index);
  }

  @Override
  public final int size() {
    return list.size();
  }


  @Override
  public final RawStringList mutableCopy() {
    return list.mutableCopy();
  }

  @Override
  public final Object getRaw(int index) {
    return list.getRaw(index);
  }

  @Override
  public final List getElements(){
    return list.getElements();
  }
}
