/*
 * Provides three string helpers: a blank test, a region comparison that picks case-sensitive or
 * case-insensitive String.regionMatches, and a replace-all of a literal substring. replace finds
 * each occurrence case-sensitively. It copies the gaps and the replacements into a single
 * StringBuilder.
 */
package util.text;

import kotlin.collections.IntIterator;

import java.util.Collection;
import java.util.Iterator;

public class StringsJvmKt extends StringsFacadePart {

    /**
     * Returns `true` if this string is empty or consists solely of whitespace characters.
     */
    public static final boolean isBlank(CharSequence text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "<this>");
        int length = text.length();
        boolean notBlank = false;
        boolean blank;
        if (length == 0) {
            blank = true;
        } else {
            // Walks every index in turn and stops at the first character that is not blank.
            Iterable<Integer> indices = new kotlin.ranges.IntRange(0, text.length() - 1);
            boolean allWhitespace;
            if (indices instanceof Collection && ((Collection)indices).isEmpty()) {
                allWhitespace = true;
            } else {
                Iterator<Integer> iterator = indices.iterator();

                while(true) {
                    if (iterator.hasNext()) {
                        char ch = text.charAt(((IntIterator)iterator).nextInt());
                        // Both tests are needed: a no-break space (U+00A0) is a space character
                        // but not Java whitespace.
                        if (Character.isWhitespace(ch) || Character.isSpaceChar(ch)) {
                            continue;
                        }

                        allWhitespace = false;
                        break;
                    }

                    allWhitespace = true;
                    break;
                }
            }

            // The result equals allWhitespace, since notBlank is never changed from false.
            blank = notBlank;
            if (allWhitespace) {
                blank = true;
            }
        }

        return blank;
    }

    /**
     * Compares length characters of thisString from thisOffset with other from otherOffset.
     * String.regionMatches returns false when either range runs past its string.
     */
    public static final boolean regionMatches(String thisString, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisString, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
        boolean matches;
        if (!ignoreCase) {
            matches = thisString.regionMatches(thisOffset, other, otherOffset, length);
        } else {
            matches = thisString.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
        }

        return matches;
    }

    /**
     * Replaces all occurrences of [oldValue] in this char sequence with specified [newValue] string.
     */
    public static String replace(String text, String oldValue, String newValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "<this>");
        // With no occurrence, the original string is returned unchanged.
        int occurrenceIndex = kotlin.text.StringsKt.indexOf(text, oldValue, 0, false);
        if (occurrenceIndex < 0) {
            return text;
        } else {
            int delimiterSize = oldValue.length();
            // The step is at least 1, so an empty oldValue still advances: replace("ab", "", "-")
            // gives "-a-b-".
            int step = delimiterSize >= 1 ? delimiterSize : 1;
            // The capacity fits one replacement, and the builder grows if there are more. A
            // negative value means the int sum overflowed.
            int replacementLength = text.length() - delimiterSize + newValue.length();
            if (replacementLength < 0) {
                throw new OutOfMemoryError();
            } else {
                StringBuilder stringBuilder = new StringBuilder(replacementLength);
                int copyRangeStart = 0;

                do {
                    stringBuilder = stringBuilder.append(text, copyRangeStart, occurrenceIndex).append(newValue);
                    copyRangeStart = occurrenceIndex + delimiterSize;
                    // Only an empty oldValue can match at text.length(), and nothing follows it.
                    if (occurrenceIndex >= text.length()) {
                        break;
                    }

                    // The search starts from occurrenceIndex + step, so any later match is above 0
                    // and -1 ends the loop. Replacing "." with "/" in "a.b.c" yields "a/b/c".
                    occurrenceIndex = kotlin.text.StringsKt.indexOf(text, oldValue, occurrenceIndex + step, false);
                } while (occurrenceIndex > 0);

                // Copies the text after the last match.
                stringBuilder = stringBuilder.append(text, copyRangeStart, text.length());
                String result = stringBuilder.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "stringBuilder.append(this, i, length).toString()");
                return result;
            }
        }
    }
}
