/*
 * Reads a raw pen record at fixed byte positions: byte 0 is the type, bytes 1 to 3 are red, green
 * and blue, and byte 5 is the scale. Byte 4 is not read.
 */
package packet;

import android.graphics.Color;

import com.raltetix.library.rs.net.model.SocketRawData;

public class PenPacket extends SocketRawData {
    public PenPacket(byte[] i_array) {
        this(i_array, 0, i_array.length);
    }

    public PenPacket(byte[] i_array, int i_offset, int i_len) {
        super(i_array, i_offset, i_len);
    }

    public int getColor() {
        return Color.rgb(getByteMasked(1), getByteMasked(2), getByteMasked(3));
    }

    public float getScale() {
        return getByteMasked(5);
    }

    public int getType() {
        return getByteMasked(0);
    }
}
