package app.files;

import com.goggles.Native;

import app.util.ByteUtils;

/**
 * File transfer record. Its parse order and byteLength() describe the same layout.
 */
public class FileDataPacket {
    public String remoteName = Native.a("0000272e3c3fe55f9f24c869fd143da98b704921");
    public long reserved;
    public int sizeHigh;
    public int sizeLow;
    public int flags;
    public int checksum;
    public long size;
    public byte[] buffer;
    public long timestamp;
    public int chunkCount;
    public String extra = Native.a("0000272e3c3fe55f9f24c869fd143da98b704921");
    public String localName = Native.a("0000272e3c3fe55f9f24c869fd143da98b704921");
    public long marker;

    /**
     * Same join as FileChunkHeader.combine: high 32 bits from higher, low 32 bits unsigned from
     * lower.
     */
    public final long combine(int higher, int lower) {
        return (long)higher << 32 | (long)lower & 4294967295L;
    }

    /**
     * Layout: name length (4), local name, size low (4), size high (4), chunk count (4), flags
     * (4), checksum (4), remote name to the end. length is the end index in data.
     */
    public void parse(byte[] data, int offset, int length) {
        try {
            int len = ByteUtils.readIntLE(data, offset);
            offset += 4;
            String encoding = Native.a("0000272f5014abc82d5c4064076055f288492c6b");
            // A zero or negative length leaves localName as it was. A length over 520 throws into
            // the catch.
            if (len > 0) {
                System.arraycopy(data, offset, this.buffer, 0, len);
                this.localName = new String(this.buffer, 0, len, encoding);
                offset += len;
            }

            this.sizeLow = ByteUtils.readIntLE(data, offset);
            offset += 4;
            this.sizeHigh = ByteUtils.readIntLE(data, offset);
            offset += 4;
            this.size = this.combine(this.sizeHigh, this.sizeLow);
            this.reserved = 0L;
            this.chunkCount = ByteUtils.readIntLE(data, offset);
            offset += 4;
            this.flags = ByteUtils.readIntLE(data, offset);
            offset += 4;
            this.marker = 0L;
            this.checksum = ByteUtils.readIntLE(data, offset);
            offset += 4;
            System.arraycopy(data, offset, this.buffer, 0, length - offset);
            this.remoteName = new String(this.buffer, 0, length - offset, encoding);
            // Trimmed, so padding around the remote name is dropped.
            this.remoteName = this.remoteName.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public FileDataPacket() {
        this.buffer = new byte[520];
    }

    /**
     * 4 for the length prefix, 20 for the five ints, plus both names encoded. Example: a 3-byte
     * local name and a 5-byte remote name give 4 + 3 + 20 + 5 = 32.
     */
    public int byteLength() {
        String encoding = Native.a("0000272f5014abc82d5c4064076055f288492c6b");
        int length = 4;

        try {
            length += this.localName.getBytes(encoding).length + 20;
            length += this.remoteName.getBytes(encoding).length;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return length;
    }
}
