/*
 * Encodes and decodes a record made of a type byte, a 4-byte little-endian length and then that
 * many payload bytes. The payload goes into a buffer that is kept between reads and only grows.
 * The length field, not the buffer's size, marks how many bytes are valid, and write and size both
 * rely on it.
 */
package packet;

import app.util.ByteUtils;

public class BufferedPayloadCodec implements Codec {
    public byte type;
    public int length;
    /**
     * Starts at 200K and is replaced only when a read needs more room, so bytes past length can be
     * left over from earlier reads.
     */
    public byte[] buffer = new byte[200 * 1024]; // 200K

    public void parse(byte[] buffer, int i_offset) {
    }

    public void write(byte[] i_array, int i_offset) {
        i_array[i_offset] = this.type;
        i_offset += 1;
        System.arraycopy( ByteUtils.intToBytesLE( this.length), 0, i_array, i_offset, 4);
        i_offset += 4;
        if (this.buffer != null) {
            // Copies length bytes, so length must fit both this buffer and the space left in
            // i_array after the 5-byte header.
            System.arraycopy( this.buffer, 0, i_array, i_offset, this.length);
        }
    }

    /**
     * firstField chooses where reading starts: 0 at type, 1 at length, 2 at payload. Reading stops
     * once i_len bytes are used.
     */
    public void read(byte[] i_array, int i_offset, int firstField, int i_len) {
        int offset = i_offset;
        if (firstField <= 0) {
            this.type = i_array[i_offset];
            offset += 1;
        }
        if (offset - i_offset >= i_len) {
            return;
        }
        if (1 >= firstField) {
            this.length = ByteUtils.readIntLE(i_array, offset);
            offset += 4;
        }
        if (offset - i_offset >= i_len) {
            return;
        }
        // Copies only when length is non-negative and fits in the rest of i_array. Otherwise the
        // buffer is left as it was while length already holds the new value.
        if (2 >= firstField && this.length >= 0 && this.length <= i_array.length - offset) {
            if (this.buffer.length < this.length) {
                this.buffer = new byte[this.length];
            }
            System.arraycopy( i_array, offset, this.buffer, 0, this.length);
        }
    }

    /**
     * Counts the header plus length payload bytes, not the whole reused buffer.
     */
    public int size() {
        // 5 is 1 type byte plus 4 length bytes.
        int k = 5;
        if (this.buffer != null) {
            k += this.length;
        }
        return k;
    }
}
