/* Stand-in for the hidden Android platform class com.android.internal.http.multipart.Part (not in the
   public SDK, served by no registry): one named part of a multipart/form-data body. It writes the
   part's boundary line, its headers and its data; MultipartEntity strings the parts together. */
package com.android.internal.http.multipart;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public abstract class Part {
    static final String CRLF = "\r\n";

    private final String name;

    protected Part(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Part name may not be null");
        }
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The header lines of this part (each ending in CRLF), without the blank line after them. */
    protected abstract String headers();

    protected abstract void sendData(OutputStream out) throws IOException;

    protected abstract long lengthOfData() throws IOException;

    private byte[] head(String boundary) {
        return ("--" + boundary + CRLF + headers() + CRLF).getBytes(StandardCharsets.UTF_8);
    }

    /** Writes "--boundary", the headers, a blank line, the data and a closing CRLF. */
    void send(OutputStream out, String boundary) throws IOException {
        out.write(head(boundary));
        sendData(out);
        out.write(CRLF.getBytes(StandardCharsets.US_ASCII));
    }

    long length(String boundary) throws IOException {
        return head(boundary).length + lengthOfData() + CRLF.length();
    }

    /** Writes every part and then the closing "--boundary--" line. */
    static void sendParts(OutputStream out, Part[] parts, String boundary) throws IOException {
        for (Part part : parts) {
            part.send(out, boundary);
        }
        out.write(closing(boundary));
    }

    static long lengthOfParts(Part[] parts, String boundary) throws IOException {
        long total = closing(boundary).length;
        for (Part part : parts) {
            total += part.length(boundary);
        }
        return total;
    }

    private static byte[] closing(String boundary) {
        return ("--" + boundary + "--" + CRLF).getBytes(StandardCharsets.US_ASCII);
    }

    /** Escapes the quotes and line breaks that would end a quoted header value early. */
    static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "%0D").replace("\n", "%0A") + "\"";
    }
}
