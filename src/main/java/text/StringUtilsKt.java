/*
 * Null-tolerant string helpers: length and emptiness checks, lowercasing, capitalizing the first
 * code point, and removing accent marks by decomposing text and deleting the combining marks.
 */
package text;

import java.text.Normalizer;
import java.util.regex.Pattern;

public abstract class StringUtilsKt {
    /**
     * Matches runs of characters from the Unicode Combining Diacritical Marks block, which NFD
     * separates from their base letters.
     */
    private static final Pattern DIACRITICS_PATTERN =
            Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
     
    public static int lengthOrZero(CharSequence charSequence) {
        return charSequence == null ? 0 : charSequence.length();
    }

    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static String stripDiacritics(String $this$stripped) {
        if ($this$stripped == null) {
            return null;
        }
        
        // NFD splits a precomposed letter into base plus mark, so once marks are removed "café"
        // becomes "cafe".
        StringBuilder stringBuilder = new StringBuilder(Normalizer.normalize($this$stripped,
                Normalizer.Form.NFD));
        // Runs on the decomposed text; chars 321 and 322 are replaced in place by 'L' and 'l',
        // keeping length and indexes.
        replacePolishL(stringBuilder);
        return DIACRITICS_PATTERN.matcher(stringBuilder).replaceAll("");
    }

    private static void replacePolishL(StringBuilder stringBuilder) {
        for (int i = 0; i < stringBuilder.length(); i++) {
            if (stringBuilder.charAt(i) == 321) {
                stringBuilder.setCharAt(i, 'L');
            } else if (stringBuilder.charAt(i) == 322) {
                stringBuilder.setCharAt(i, 'l');
            }
        }
    }

    public static String lowercaseOrNull(String $this$lowercase) {
        // toLowerCase() with no argument uses the default locale, so results can vary with the
        // device's locale.
        return $this$lowercase == null ? null : $this$lowercase.toLowerCase();
    }

    public static String capitalizeFirst(String $this$capitalizeFirst) {
        int length = lengthOrZero($this$capitalizeFirst);
        if (length == 0) {
            return $this$capitalizeFirst;
        }

        int cp = $this$capitalizeFirst.codePointAt(0);
        // Title case, not upper case, is applied to the first code point; if that leaves it
        // unchanged, the same string is returned, as for null or empty input.
        int toUpper = Character.toTitleCase(cp);
        if (cp == toUpper) {
            return $this$capitalizeFirst;
        }

        // Sized by char length, which is never less than the code point count; "ábc" fills [Á, b,
        // c] with index 3.
        int[] codePoints = new int[length];
        int index = 0;
        codePoints[index++] = toUpper;
        // Steps by the width of each code point so surrogate pairs stay whole.
        for (int i = Character.charCount(cp); i < length; i += Character.charCount(cp)) {
            cp = $this$capitalizeFirst.codePointAt(i);
            codePoints[index++] = cp;
        }

        return new String(codePoints, 0, index);
    }
}
