/*
 * Shared singleton sequence whose iterator() always returns the NoElementsIterator instance.
 */
package util.sequences;

import java.util.Iterator;

import iterators.NoElementsIterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }
}
