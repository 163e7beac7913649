/*
 * Minimal lazy element source: a single method that hands out an Iterator.
 */
package util.sequences;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}
