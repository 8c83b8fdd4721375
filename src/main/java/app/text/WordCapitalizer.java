package app.text;

import java.util.HashSet;
import java.util.Set;

/**
 * Provides methods for capitalizing words in a string according to specified delimiters.
 * <p>
 * Words are defined as contiguous sequences of characters not present in the provided
 * delimiters. When the delimiter array is null, the space character acts as the delimiter.
 */
public abstract class WordCapitalizer {

    /**
     * Capitalizes the first character of each word using provided delimiters.
     *
     * <p>Non-delimiter characters that start a new word are converted to title case;
     * subsequent characters are preserved exactly as in the input.</p>
     *
     * @param text       input string; may contain existing uppercase letters
     * @param delimiters characters separating words; if null, space is used; if empty, there are none
     * @return capitalized string preserving original case of non-first characters
     */
    public static String capitalizeWords(String text, char... delimiters) {
        // Returns the input unchanged when this check passes, before any delimiters are built.
        if (org.apache.commons.lang3.StringUtils.isEmpty(text)) return text;

        Set<Integer> delimiterSet = delimiterCodePoints(delimiters);
        final int length = text.length();
        // One slot per code point. A surrogate pair takes two chars but only one slot, so the
        // input length is an upper bound. For 'a', U+1F600, 'b' the length is 4 and count ends at
        // 3.
        final int[] chars = new int[length];

        int index = 0;
        int count = 0;
        // Starts true so the first non-delimiter is title-cased; runs of consecutive delimiters
        // just keep it true.
        boolean isStart = true;

        while (index < length) {
            final int codePoint = text.codePointAt(index);

            if (delimiterSet.contains(codePoint)) {
                chars[count++] = codePoint;
                index += Character.charCount(codePoint);
                isStart = true;
                continue;
            }

            if (isStart) {
                // Title case, not upper case: for digraph letters they differ, e.g. U+01C6 becomes
                // U+01C5 here, not U+01C4.
                chars[count++] = Character.toTitleCase(codePoint);
                index += Character.charCount(chars[count - 1]);
                isStart = false;
            } else {
                chars[count++] = codePoint;
                index += Character.charCount(codePoint);
            }
        }

        // Only the first count slots hold characters.
        return new String(chars, 0, count);
    }

    /**
     * Lowercases the entire string and then capitalizes words using space as delimiter.
     *
     * @param text input string (may be uppercase)
     * @return fully normalized and capitalized string
     */
    public static String capitalizeFully(String text) {
        return capitalizeFullyWithDelimiters(text, null);
    }

    /**
     * Lowercases the entire string and then capitalizes words using provided delimiters.
     *
     * @param text       input string (may contain mixed case)
     * @param delimiters characters separating words
     * @return fully normalized and capitalized string
     */
    public static String capitalizeFullyWithDelimiters(String text, char... delimiters) {
        if (org.apache.commons.lang3.StringUtils.isEmpty(text)) return text;
        // Lowercasing first makes every non-initial letter lowercase. It uses the default locale.
        return capitalizeWords(text.toLowerCase(), delimiters);
    }

    /**
     * Converts provided delimiters to a set of Unicode code points.
     * If the delimiters array is null, returns a set containing space;
     * if it is empty, returns an empty set.
     *
     * @param delimiters characters acting as word separators
     * @return set of delimiter code points
     */
    private static Set<Integer> delimiterCodePoints(char[] delimiters) {
        Set<Integer> delimiterSet = new HashSet<>();

        // Null means space only. An empty array means no delimiters, so the whole text is one
        // word: "hello world" becomes "Hello world".
        if (delimiters == null || delimiters.length == 0) {
            if (delimiters == null) {
                delimiterSet.add(Character.codePointAt(new char[]{' '}, 0));
            }
            return delimiterSet;
        }

        for (int i = 0; i < delimiters.length; i++) {
            // A high surrogate followed by a low one yields the combined code point, so
            // supplementary delimiters can match.
            delimiterSet.add(Character.codePointAt(delimiters, i));
        }

        return delimiterSet;
    }
}
