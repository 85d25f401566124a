package packet;

/**
 * Codec used to read and write socket data.
 */
public interface Codec {
    void parse(byte[] buffer, int i_offset);
    void write(byte[] i_array, int i_offset);
    void read(byte[] i_array, int i_offset, int firstField, int i_len);
    /**
     * Number of bytes that write produces at the given offset.
     */
    int size();
}
