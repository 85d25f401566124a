package packet;

import app.util.ByteUtils;

/**
 * 타입, 길이, 데이터로 구성됩니다.
 */

public class PayloadCodec implements Codec {
    public byte type;
    public int unsignedType;
    public int length;
    public byte[] payload;

    public void parse(byte[] buffer, int i_offset) {
    }

    public void write(byte[] i_array, int i_offset) {
        i_array[i_offset] = this.type;
        i_offset += 1;
        System.arraycopy(ByteUtils.intToBytesLE( this.length), 0, i_array, i_offset, 4);
        i_offset += 4;
        if (this.payload != null) {
            System.arraycopy(this.payload, 0, i_array, i_offset, this.payload.length);
        }
    }

    /**
     * firstField picks the first field read: 0 starts at type, 1 at length, 2 at payload. Reading stops
     * once i_len bytes are used.
     */
    public void read(byte[] i_array, int i_offset, int firstField, int i_len) {
        int offset = i_offset;
        if (firstField <= 0)
        {
            this.type = i_array[i_offset];
            offset++;
        }
        // This is recomputed from the stored type even when firstField skipped reading it.
        this.unsignedType = (this.type & 0xff);
        if (offset - i_offset >= i_len) {
            return;
        }

        if (1 >= firstField) {
            this.length = ByteUtils.readIntLE(i_array, offset);
            offset += 4;
        }
        if (offset - i_offset >= i_len){
            return;
        }
        // The payload is copied only when the stored length fits in the rest of i_array. Otherwise
        // the previous payload is kept.
        if (2 >= firstField && this.length >= 0 && this.length <= i_array.length - offset) {
            this.payload = new byte[this.length] ;
            System.arraycopy( i_array, offset, this.payload, 0,  this.length);
        }
    }

    /**
     * Five header bytes plus the payload, the same count that write emits.
     */
    public int size() {
        int k = 5;
        if (this.payload != null) {
            k += this.payload.length;
        }
        return k;
    }
}
