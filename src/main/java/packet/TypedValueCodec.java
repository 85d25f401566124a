/*
 * Writes and parses a 5-byte record: a type byte and then a little-endian int value. parse and
 * write mirror each other, while read does nothing, so this codec only decodes through parse.
 */
package packet;

import app.util.ByteUtils;

/**
 * 타입과 값의 형태
 */
public class TypedValueCodec implements Codec {
    /**
     * A new instance writes type 2 and value 0 unless the fields are changed.
     */
    public byte type = 2;
    public int value = 0;

    public TypedValueCodec() {

    }

	@Override
    public void parse(byte[] i_array, int i_offset) {
        this.type = i_array[i_offset];
        byte[] bytes = new byte[4];
        // Copies the four bytes after the type into their own array before decoding them.
        System.arraycopy(i_array, i_offset + 1, bytes, 0, 4);
        this.value = ByteUtils.readIntLE(bytes);
    }

	@Override
    public void write(byte[] i_array, int i_offset) {
        byte[] type = new byte[] { this.type };
        byte[] data = ByteUtils.intToBytesLE( this.value);

        System.arraycopy( type, 0, i_array, i_offset, 1);
        System.arraycopy( data, 0, i_array, i_offset + 1, 4);
    }

	@Override
    public void read(byte[] i_array, int i_offset, int firstField, int i_len) {
    }

	@Override
    public int size() {
        // Always 5, since neither field varies in width.
        return 5;
    }
}
