/*
 * Trims typed amount text. A leading '.' gets a "0" in front, and the text is cut just before the
 * character that would be the 16th before the dot or the 3rd after it, so "1234.567" gives
 * "1234.56".
 */
package com.mitetix.utility;

/**
 * Utility class for formatting amount input: at most 15 integer digits and 2 decimal digits.
 */
public final class AmountFormatter {

    public static final String formatAmount(String str) {
        if (str.charAt(0) == '.') {
            str = "0" + str;
        }

        String formatted = "";
        int intLength = 0;
        boolean hasDot = false;
        int decimalLength = 0;

        for (int j = 0; j < str.length(); ++j) {
            final char ch = str.charAt(j);

            if ((ch == '.' || hasDot)) {
                if (ch == '.') {
                    hasDot = true;
                } else if (++decimalLength > 2) {
                    return formatted;
                }
            } else if (++intLength > 15) {
                return formatted;
            }

            formatted = formatted + ch;
        }

        return formatted;
    }
}
