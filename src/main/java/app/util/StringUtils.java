/*
 * String helpers that join with spaces, check for or replace quote, comma and semicolon
 * characters, escape colons and quotes, and build random letters and numbers from Math.random.
 */
package app.util;

import android.text.TextUtils;

public abstract class StringUtils {
    public static String join(String[] strings) {
        // A null array gives an empty string.
        return strings != null ? TextUtils.join(" ", strings) : "";
    }

    public static boolean hasSpecialChars(String urlString) {
        return (urlString.contains("'")
                || urlString.contains(",")
                || urlString.contains(";")
                || urlString.contains("\""));
    }

    public static String randomString(int length) {
        final String AB = "ABCDEFGHIJKLMNOPRSTUQWXYZ";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++)
            sb.append(AB.charAt( (int) (Math.random() * 24) ));
        return sb.toString();
    }

    public static String randomNumberString() {
        // Rounding gives values from 0 to 10000 inclusive.
        int rand = (int) Math.round(Math.random() * 10000);
        return String.valueOf(rand);
    }

    public static int randomInt() {
        double randomDouble = Math.random() * Integer.MAX_VALUE;
        return (int) Math.round(randomDouble);
    }

    public static String sanitize(String input) {
        // Replaces the same four characters that hasSpecialChars checks for, and also removes
        // newlines.
        return input.replace("'", "_").replace(",", "_")
                .replace(";", "_").replace("\"", "_")
                .replace("\n", "");
    }

    public static String escapeColons(String input)
    {
        // Each colon gets a backslash in front of it, and each single quote becomes a quote, three
        // backslashes and two quotes.
        return input.replace(":", "\\:").replace("'", "'\\\\\\''");
    }
}
