/*
 * Describes a received HTTP reply: its status code, reason phrase, body as text or written to a
 * file, and its Location header.
 */
package com.raltetix.rscommon.http;

import java.io.FileOutputStream;
import java.io.IOException;

public interface HttpResponse {
    long writeBody(FileOutputStream writer) throws IOException;

    String getReasonPhrase() throws IOException;

    int getStatusCode() throws IOException;

    String getContentAsString() throws IOException;

    String getLocation();
}
