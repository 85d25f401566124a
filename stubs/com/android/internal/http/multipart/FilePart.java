/* Stand-in for the hidden Android platform class com.android.internal.http.multipart.FilePart (not in
   the public SDK, served by no registry): a file upload field, sent as application/octet-stream under
   the file's own name, its bytes read from the file each time the body is written. */
package com.android.internal.http.multipart;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePart extends Part {
    private final File file;

    public FilePart(String name, File file) throws FileNotFoundException {
        super(name);
        if (file == null) {
            throw new IllegalArgumentException("File may not be null");
        }
        if (!file.isFile()) {
            throw new FileNotFoundException("File is not a normal file: " + file);
        }
        if (!file.canRead()) {
            throw new FileNotFoundException("File is not readable: " + file);
        }
        this.file = file;
    }

    @Override
    protected String headers() {
        return "Content-Disposition: form-data; name=" + quote(getName()) + "; filename=" + quote(file.getName()) + CRLF
                + "Content-Type: application/octet-stream" + CRLF
                + "Content-Transfer-Encoding: binary" + CRLF;
    }

    @Override
    protected void sendData(OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    @Override
    protected long lengthOfData() {
        return file.length();
    }
}
