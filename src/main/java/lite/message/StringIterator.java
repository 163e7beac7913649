/*
 * Walks the list inside an UnmodifiableStringList. next casts each element to String, so a
 * non-String element throws ClassCastException, and remove always throws.
 */
package lite.message;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator delegate;
    public StringIterator(UnmodifiableStringList list){
        delegate = list.list.iterator();
    }

    @Override
    public final boolean hasNext(){
        return delegate.hasNext();
    }
    @Override
    public final Object next(){
        return (String) delegate.next();
    }

    @Override
    public final void remove(){
        throw new UnsupportedOperationException();
    }
}
