/*
 * A two-argument function object that takes a character sequence and a start index. It finds where
 * the earliest of several strings begins and returns that index paired with the matched string's
 * length. A single string matched case-sensitively goes through indexOf. Every other case scans
 * each position from the start up to the sequence length and tries the strings in list order
 * there. At any one position, an earlier list entry therefore wins over a later, longer one.
 */
package util.text;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FirstOccurrenceFinder extends kotlin.jvm.internal.Lambda implements Function2 {
    public final List<String> strings;
    public final boolean ignoreCase;

    public FirstOccurrenceFinder(List<String> strings, boolean ignoreCase) {
        // Arity 2 matches invoke, which takes the sequence and the start index.
        super(2);
        this.strings = strings;
        this.ignoreCase = ignoreCase;
    }

    /**
     * Finds the first of the strings occurring at or after the start index and
     * returns its index paired with its length, or null when none occurs.
     */
    @Override
    public final Object invoke(Object receiver, Object start) {
        CharSequence sequence = (CharSequence) receiver;
        int startIndex = ((Number) start).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sequence, "$this$$receiver");
        kotlin.Pair result = null;
        kotlin.Pair match;
        search: {
            if (!ignoreCase && strings.size() == 1) {
                int size = strings.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String single = strings.get(0);
                int index = kotlin.text.StringsKt.indexOf(sequence, single, startIndex, false);
                if (index >= 0) {
                    Integer foundIndex = index;
                    match = new kotlin.Pair<>(foundIndex, single);
                } else {
                    match = null;
                }
            } else {
                startIndex = startIndex < 0 ? 0 : startIndex;
                // The range ends at sequence.length() inclusive, so the end position is also
                // tried, where only an empty string can match. With length 5 and start 2,
                // positions 2, 3, 4 and 5 are tried.
                kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(startIndex, sequence.length());
                int last = range.getLast();
                int step = range.getStep();
                // IntRange has step 1, so the scan runs only when startIndex <= last; a start past
                // the end gives null.
                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                    while (true) {
                        String found = null;
                        Iterator<String> iterator = strings.iterator();
                        // Strings ["ab", "abc"] searched in "abc" at 0 match "ab" first, giving
                        // length 2.
                        while (iterator.hasNext()) {
                            String candidate = iterator.next();
                            boolean matches;
                            // String receivers use StringsJvmKt.regionMatches; other sequences use
                            // the general region check.
                            if (sequence instanceof String) {
                                matches = StringsJvmKt.regionMatches(candidate, 0, (String) sequence, startIndex, candidate.length(), ignoreCase);
                            } else {
                                matches = kotlin.text.StringsKt.regionMatchesImpl(candidate, 0, sequence, startIndex, candidate.length(), ignoreCase);
                            }
                            if (matches) {
                                found = candidate;
                                break;
                            }
                        }
                        if (found != null) {
                            Integer foundIndex = startIndex;
                            match = new kotlin.Pair<>(foundIndex, found);
                            break search;
                        }
                        // Stops once the inclusive last position has been tried.
                        if (startIndex == last) {
                            break;
                        }
                        startIndex += step;
                    }
                    match = null;
                } else {
                    match = null;
                }
            }
        }
        if (match != null) {
            Object first = match.getFirst();
            // The matched string is replaced by its length: "ab" found at 3 gives (3, 2).
            Integer length = ((String) match.getSecond()).length();
            result = new kotlin.Pair<>(first, length);
        }
        return result;
    }
}
