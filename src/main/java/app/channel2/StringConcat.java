/*
 * Appends two strings to the given builder and returns its contents.
 */
package app.channel2;

public final class StringConcat {
    public static String concat(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }
}
