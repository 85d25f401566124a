package app.text;

/** Starts a log line: the label, then the text after it, to append more to. */
public class TextBuilder {
    public static StringBuilder start(String label, String text) {
        return new StringBuilder().append(label).append(text);
    }
}
