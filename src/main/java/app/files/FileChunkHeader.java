package app.files;

import com.goggles.Native;

import app.util.ByteUtils;

/**
 * Header of a file chunk: an index, a 64-bit offset sent as two little-endian halves, then the
 * name bytes.
 */
public class FileChunkHeader {
    public int index;
    public long offset;
    public String name;
    public byte[] buffer = new byte[520];

    /**
     * The mask keeps a negative lower half from sign-extending into the upper word. Example:
     * higher 1, lower -1 gives 0x1FFFFFFFF = 8589934591.
     */
    public final long combine(int higher, int lower) {
        return (long)higher << 32 | (long)lower & 4294967295L;
    }

    public void clear() {
        this.index = 0;
        this.offset = 0L;
        this.name = Native.a("0000272e3c3fe55f9f24c869fd143da98b704921");
    }

    /**
     * length is used as the end index in data, not a count from offset. A name longer than the
     * 520-byte buffer throws. The catch then leaves index and offset already set.
     */
    public void parse(byte[] data, int offset, int length) {
        try {
            this.index = ByteUtils.readIntLE(data, offset);
            offset += 4;
            int offsetLow = ByteUtils.readIntLE(data, offset);
            offset += 4;
            int offsetHigh = ByteUtils.readIntLE(data, offset);
            offset += 4;
            this.offset = this.combine(offsetHigh, offsetLow);
            System.arraycopy(data, offset, this.buffer, 0, length - offset);
            this.name = new String(this.buffer, 0, length - offset, Native.a("0000272f5014abc82d5c4064076055f288492c6b"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
