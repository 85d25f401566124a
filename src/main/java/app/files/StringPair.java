package app.files;

/**
 * Holder of two strings; neither is checked for null.
 */
public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
