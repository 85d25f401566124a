/* Stand-in for the hidden Android platform class com.android.internal.http.multipart.StringPart (not
   in the public SDK, served by no registry): a text form field, its value encoded in the given
   charset and sent as text/plain. */
package com.android.internal.http.multipart;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class StringPart extends Part {
    private final String charset;
    private final byte[] content;

    public StringPart(String name, String value, String charset) {
        super(name);
        if (value == null) {
            throw new IllegalArgumentException("Value may not be null");
        }
        this.charset = charset == null ? "US-ASCII" : charset;
        try {
            this.content = value.getBytes(this.charset);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("Unsupported charset: " + charset, e);
        }
    }

    @Override
    protected String headers() {
        return "Content-Disposition: form-data; name=" + quote(getName()) + CRLF
                + "Content-Type: text/plain; charset=" + charset + CRLF
                + "Content-Transfer-Encoding: 8bit" + CRLF;
    }

    @Override
    protected void sendData(OutputStream out) throws IOException {
        out.write(content);
    }

    @Override
    protected long lengthOfData() {
        return content.length;
    }
}
