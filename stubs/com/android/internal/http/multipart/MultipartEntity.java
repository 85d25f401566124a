/* Stand-in for the hidden Android platform class com.android.internal.http.multipart.MultipartEntity
   (not in the public SDK, served by no registry): an Apache HttpEntity holding a multipart/form-data
   body made of the given parts, under a random boundary that its Content-Type names. */
package com.android.internal.http.multipart;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;

import org.apache.http.entity.AbstractHttpEntity;

public class MultipartEntity extends AbstractHttpEntity {
    private static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private final Part[] parts;
    private final String boundary;

    public MultipartEntity(Part[] parts) {
        if (parts == null) {
            throw new IllegalArgumentException("Parts may not be null");
        }
        this.parts = parts.clone();
        this.boundary = newBoundary();
        setContentType("multipart/form-data; boundary=" + boundary);
    }

    private static String newBoundary() {
        SecureRandom random = new SecureRandom();
        char[] chars = new char[30 + random.nextInt(11)];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = BOUNDARY_CHARS[random.nextInt(BOUNDARY_CHARS.length)];
        }
        return new String(chars);
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getContentLength() {
        try {
            return Part.lengthOfParts(parts, boundary);
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public InputStream getContent() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        Part.sendParts(out, parts, boundary);
    }

    @Override
    public boolean isStreaming() {
        return false;
    }
}
