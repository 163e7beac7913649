/*
 * Fixes, on the plain JVM, the behaviour expected of lazy sequences, a versioned state holder, a
 * ring buffer that replays a fixed number of items, a text-format printer for messages, a string
 * list whose read-only view can make a writable copy, and string helpers. Several tests read
 * public fields such as version, size and buffer to check internal state as well as results. Each
 * test builds its own objects.
 */
package library;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import flow.ReplayBuffer;
import flow.StateHolder;
import kotlin.Pair;
import lite.message.ExtendableMessage;
import lite.message.PlainMessage;
import lite.message.RawStringList;
import lite.message.StringArrayList;
import lite.message.TextFormatPrinter;
import lite.message.UnmodifiableStringList;
import util.text.StringsJvmKt;
import util.text.FirstOccurrenceFinder;
import util.sequences.ConditionalFilterSequence;
import util.sequences.FilterSequence;
import util.sequences.Sequence;
import util.sequences.SequenceListsKt;
import util.sequences.SequencesKt;
import util.sequences.TransformingSequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The rules of the library-derived code that runs on the JVM alone. */
public class LibraryCodeTest {
    /**
     * The sequence wraps a single iterator, so each sequence made here can be iterated only once,
     * as sequenceRules checks.
     */
    static <T> Sequence<T> sequenceOf(T... items) {
        return SequencesKt.asSequence(Arrays.asList(items).iterator());
    }

    @Test
    public void sequenceRules() {
        // FilterSequence stops at the first element that fails
        assertEquals(Arrays.asList(2, 4), SequenceListsKt.toList(new FilterSequence<>(sequenceOf(2, 4, 5, 6), x -> x % 2 == 0)));
        // ConditionalFilterSequence drops nulls
        assertEquals(Arrays.asList("a", "b"), SequenceListsKt.toList(new ConditionalFilterSequence<>(sequenceOf("a", null, "b"))));
        // TransformingSequence maps lazily
        List<Integer> seen = new ArrayList<>();
        // The lambda records each input so the test can see when the mapping actually runs.
        Sequence<Integer> doubled = new TransformingSequence<>(sequenceOf(1, 2, 3), x -> {
            seen.add(x);
            return x * 2;
        });
        // Building the sequence maps nothing.
        assertTrue(seen.isEmpty());
        assertEquals(Integer.valueOf(2), doubled.iterator().next());
        // Taking one element maps only the first input.
        assertEquals(Collections.singletonList(1), seen);
        // asSequence can be iterated once
        Sequence<Integer> once = sequenceOf(1);
        once.iterator();
        // A second iterator() call on the same one-shot sequence throws.
        assertThrows(IllegalStateException.class, once::iterator);
        // generateSequence: a null seed is empty, otherwise the seed then next until null
        assertEquals(Collections.emptyList(), SequenceListsKt.toList(SequencesKt.generateSequence(null, x -> x)));
        // The seed 1 gives 2 and then 3, where the function returns null; the sequence ends there
        // with 3 included.
        assertEquals(Arrays.asList(1, 2, 3), SequenceListsKt.toList(SequencesKt.generateSequence(1, x -> x < 3 ? x + 1 : null)));
    }

    @Test
    public void stateHolderKeepsTheVersionForEqualValuesAndStoresNull() {
        StateHolder<String> state = new StateHolder<>("a");
        state.setValue("b");
        // This is the version after a real change, and setting an equal value must leave it as it
        // is.
        int version = state.version;
        state.setValue("b");
        assertEquals(version, state.version);
        state.setValue(null);
        assertNull(state.getValue());
        // Going from b to null is a change and is expected to add 2 to version.
        assertEquals(version + 2, state.version);
        state.setValue(null);
        // Setting null again counts as equal, so version stays the same.
        assertEquals(version + 2, state.version);
        state.setValue("c");
        assertEquals("c", state.getValue());
    }

    /**
     * Lists the live elements from the oldest. Head plus offset is masked with length-1, which
     * wraps like a modulo only when the array length is a power of two. For example, with length
     * 4, head 2 and i = 2, the index is 4 & 3 = 0.
     */
    static List<Object> contents(ReplayBuffer<Object> buffer) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < buffer.size; i++) {
            items.add(buffer.buffer[(int) (buffer.getHeadIndex() + i) & (buffer.buffer.length - 1)]);
        }
        return items;
    }

    @Test
    public void replayBufferKeepsTheNewestCapacityElementsInOrder() {
        ReplayBuffer<Object> buffer = new ReplayBuffer<>(3, 0, null);
        buffer.emit("one");
        buffer.emit("two");
        buffer.emit("three");
        assertEquals(Arrays.asList("one", "two", "three"), contents(buffer));
        buffer.emit("four");
        buffer.emit("five");
        // With capacity 3, five emits drop the two oldest and keep the last three in the order
        // they were emitted.
        assertEquals(Arrays.asList("three", "four", "five"), contents(buffer));
        ReplayBuffer<Object> none = new ReplayBuffer<>(0, 0, null);
        none.emit("x");
        // With capacity 0 the buffer array is expected never to be allocated.
        assertNull(none.buffer);
    }

    @Test
    public void textFormatPrinterWritesSnakeCaseFields() {
        // Each capital letter becomes an underscore followed by its lower-case form.
        assertEquals("event_type", TextFormatPrinter.toSnakeCase("eventType"));
        StringBuilder out = new StringBuilder();
        // An indent of 2 puts two spaces before the name, and quotes and newlines in a string
        // value are escaped with a backslash.
        TextFormatPrinter.appendField(out, 2, "name", "a\"b\n");
        TextFormatPrinter.appendField(out, 0, "count", 3);
        // A list is printed as one line per element, each repeating the field name.
        TextFormatPrinter.appendField(out, 0, "ids", Arrays.asList(1, 2));
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("k", 7);
        // A map is printed as a braced block of key and value fields indented two spaces deeper.
        // LinkedHashMap keeps the expected entry order.
        TextFormatPrinter.appendField(out, 0, "map", map);
        // Each field begins with a newline, so the output starts with one and does not end with
        // one.
        assertEquals("\n  name: \"a\\\"b\\n\"\ncount: 3\nids: 1\nids: 2\nmap {\n  key: \"k\"\n  value: 7\n}", out.toString());
        // a message with extensions prints each under its number
        out.setLength(0);
        // Only the extension line is expected: number 5 in brackets, then its quoted value.
        TextFormatPrinter.printMessage(new ExtendedMessage(), out, 0);
        assertEquals("\n[5]: \"x\"", out.toString());
    }

    /**
     * A message whose extensions map number 5 to "x", used to check how the printer names
     * extensions.
     */
    static final class ExtendedMessage extends PlainMessage implements ExtendableMessage {
        public Map<Integer, Object> extensions() {
            return Collections.singletonMap(5, "x");
        }
    }

    @Test
    public void aMutableCopyOfTheReadOnlyStringListTakesChanges() {
        StringArrayList strings = new StringArrayList();
        strings.add("a");
        // The copy is expected to accept the new element while the original list keeps only "a".
        RawStringList copy = new UnmodifiableStringList(strings).mutableCopy();
        copy.add("b");
        assertEquals(Arrays.asList("a", "b"), copy);
        assertEquals(Collections.singletonList("a"), strings);
    }

    @Test
    public void kotlinStringRules() {
        // A non-breaking space and a tab count as blank, and so does the empty string.
        assertTrue(StringsJvmKt.isBlank("\u00a0 \t"));
        assertTrue(StringsJvmKt.isBlank(""));
        assertFalse(StringsJvmKt.isBlank(" a "));
        // Replacing the empty string puts the replacement before each character and at the end:
        // "ab" gives -a-b-.
        assertEquals("-a-b-", StringsJvmKt.replace("ab", "", "-"));
        assertEquals("abc", StringsJvmKt.replace("a b c", " ", ""));
        assertEquals("ab", StringsJvmKt.replace("ab", "x", "y"));
        // A length that runs past either string gives false rather than throwing, since 2 + 5
        // exceeds the length 3 of abc.
        assertFalse(StringsJvmKt.regionMatches("abc", 2, "bcd", 0, 5, false));
        assertTrue(StringsJvmKt.regionMatches("ABC", 1, "xbc", 1, 2, true));
        // The first string in list order wins at a position, and the result is (index, length)
        assertEquals(new Pair<>(2, 1), new FirstOccurrenceFinder(Arrays.asList("a", "ab"), false).invoke("xxab", 0));
        assertEquals(new Pair<>(1, 2), new FirstOccurrenceFinder(Collections.singletonList("bc"), false).invoke("abc", 0));
        // Neither q nor z occurs in abc, so the result is null, and a negative start is accepted
        // without throwing.
        assertNull(new FirstOccurrenceFinder(Arrays.asList("q", "z"), true).invoke("abc", -3));
    }
}
