/*
 * Packs two int fields into an 8-byte record, with first at offset and second at offset + 4, using
 * ByteUtils' LE helpers. readFrom reads the same two positions back, and size reports the 8 bytes.
 */
package app.codec;

import app.util.ByteUtils;

public class IntPairMessage implements BinaryStruct {

    public int first, second;

    @Override
    public void writeTo(final byte[] buffer, int offset) {

        final byte[] firstValue = ByteUtils.intToBytesLE(first);
        System.arraycopy(firstValue, 0, buffer, offset, 4);

        final byte[] secondValue = ByteUtils.intToBytesLE(second);
        // The buffer must hold offset + 8 bytes, or arraycopy throws IndexOutOfBoundsException
        // after first may already have been written.
        System.arraycopy(secondValue, 0, buffer, offset + 4, 4);
    }

    @Override
    public void writeRange(final byte[] buffer, int offset, int length, int size) {
    }

    @Override
    public void readFrom(final byte[] buffer, int offset) {
        this.first = ByteUtils.readIntLE(buffer, offset);
        this.second = ByteUtils.readIntLE(buffer, offset + 4);
    }

    @Override
    public int size() {
        return 4 * 2;
    } // 그래서 몇 바이트 크기나 될까.
}
