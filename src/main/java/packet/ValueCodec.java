/*
 * Encodes and decodes a 5-byte record: a type byte and then a little-endian int. The type is kept
 * as an unsigned int, and reset clears both fields so the instance can be reused.
 */
package packet;

import app.util.ByteUtils;

public class ValueCodec implements Codec {
    public int type;
    public int value;

    public void parse(byte[] buffer, int i_offset) {
        // Masking keeps the type in 0 to 255, so byte 0xF0 becomes 240 rather than -16.
        this.type = buffer[i_offset] & 0xff;
        this.value = ByteUtils.readIntLE(buffer, i_offset + 1);
    }

    public void write(byte[] i_array, int i_offset) {
        // The cast keeps only the low 8 bits, so a type of 256 is written as 0.
        i_array[i_offset] = ((byte) this.type);
        System.arraycopy(ByteUtils.intToBytesLE(this.value), 0, i_array, i_offset + 1, 4);
    }

    public void read(byte[] i_array, int i_offset, int firstField, int i_len) {
    }

    public int size() {
        return 5;
    }

    public void reset() {
        this.type = 0;
        this.value = 0;
    }
}
