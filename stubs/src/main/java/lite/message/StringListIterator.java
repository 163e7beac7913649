// Stand-in for protobuf-lite's read-only list iterator (renamed).
package lite.message;

import java.util.ListIterator;

@SuppressWarnings("rawtypes")
public final class StringListIterator implements ListIterator {
    private final ListIterator delegate;

    public StringListIterator(UnmodifiableStringList list, int index) {
        delegate = list.list.listIterator(index);
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(Object o) { throw new UnsupportedOperationException(); }
    @Override public void add(Object o) { throw new UnsupportedOperationException(); }
}
