/*
 * toList drains the sequence's iterator into a new ArrayList in order; an empty sequence gives an
 * empty list, and an endless one never returns.
 */
package util.sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceListsKt extends SequencesBaseKt {
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
