package app.core;

/**
 * Shortens a signed ISO year written with extra leading zeros ("+000002024-01-31") to a form the
 * platform date parser reads ("+02024-01-31"): the year keeps at least five digits.
 */
public final class LongYearForm {
    private LongYearForm() {
    }

    // minLengthAfterYear is the length of the part after the year ("-01-31" is 6)
    public static String removeLeadingZeros(String input, int minLengthAfterYear) {
        // Input with no sign, or too short for more than a five-digit year, is returned unchanged.
        if (input.length() <= minLengthAfterYear + 6 || (input.charAt(0) != '+' && input.charAt(0) != '-')) {
            return input;
        }
        int yearEnd = input.length() - minLengthAfterYear;
        int start = 1;
        // Stops five characters before yearEnd, so five year digits remain. For example,
        // "+000002024-01-31" has yearEnd 10, and four zeros are dropped to give "+02024-01-31".
        while (start < yearEnd - 5 && input.charAt(start) == '0') {
            start++;
        }
        return input.charAt(0) + input.substring(start);
    }
}
