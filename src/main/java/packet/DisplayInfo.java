/*
 * Holds the kind, geometry and text of a display element and writes them as one block. writeTo
 * lays out the kind byte, eleven geometry shorts, a text length short and then the encoded text
 * with two zero terminator bytes. textLength changes only in writeTo or by direct assignment, so
 * getSize reflects the most recent write. Some fields have setters and the others are set directly
 * as public fields.
 */
package packet;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;

import app.util.ByteUtils;

import java.io.UnsupportedEncodingException;

public class DisplayInfo {
    public short borderWidth;
    public short bottom;
    public byte kind;
    public short left;
    public short marginX;
    public short marginY;
    public short right;
    public short textLength;
    public short top;
    public short width;
    public short height;
    public short x;
    public short y;
    public String text;

    public DisplayInfo() {
    }

    public int getSize() {
        // 25 is 1 kind byte plus 11 geometry shorts plus 1 length short (1 + 22 + 2). For example,
        // text that encodes to 6 bytes gives textLength 8 and a size of 33.
        return this.textLength + 25;
    }

    public void setKind(byte b) {
        this.kind = b;
    }

    public void setHeight(short s) {
        this.height = s;
    }

    public void setWidth(short s) {
        this.width = s;
    }

    public void setLeft(short s) {
        this.left = s;
    }

    public void setY(short s) {
        this.y = s;
    }

    public void setRight(short s) {
        this.right = s;
    }

    public void setTop(short s) {
        this.top = s;
    }

    public void setX(short s) {
        this.x = s;
    }

    public void writeTo(byte[] i_array, int i_offset) {
        i_array[i_offset] = this.kind;
        // writeShort returns the offset after the short it wrote, and that offset is threaded
        // through each field in turn.
        int offset = ByteUtils.writeShort(this.x, i_array, i_offset + 1);
        offset = ByteUtils.writeShort(this.y, i_array, offset);
        offset = ByteUtils.writeShort(this.width, i_array, offset);
        offset = ByteUtils.writeShort(this.height, i_array, offset);
        offset = ByteUtils.writeShort(this.left, i_array, offset);
        offset = ByteUtils.writeShort(this.top, i_array, offset);
        offset = ByteUtils.writeShort(this.right, i_array, offset);
        offset = ByteUtils.writeShort(this.bottom, i_array, offset);
        offset = ByteUtils.writeShort(this.marginX, i_array, offset);
        offset = ByteUtils.writeShort(this.marginY, i_array, offset);
        offset = ByteUtils.writeShort(this.borderWidth, i_array, offset);
        try {
            // Null text is written as length 0 with no text bytes after it.
            if (this.text == null) {
                this.textLength = 0;
                ByteUtils.writeShort(this.textLength, i_array, offset);
                return;
            }
            byte[] bytes = this.text.getBytes(Native.a("0000272f5014abc82d5c4064076055f288492c6b"));
            // The +2 counts the two zero bytes written after the text.
            this.textLength = (short) (bytes.length + 2);
            offset = ByteUtils.writeShort(this.textLength, i_array, offset);
            System.arraycopy( bytes, 0, i_array, offset, bytes.length);
            i_array[(offset + bytes.length)] = ((byte) 0);
            i_array[(offset + bytes.length + 1)] = ((byte) 0);
        } catch (UnsupportedEncodingException e) {
            // If the charset is unsupported, the geometry is already written but no length or text
            // is, and textLength keeps its old value.
            Logger.e(e);
        }
    }
}
