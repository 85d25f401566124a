package app.codec;

import app.util.ByteUtils;

/**
 * Layout: first at offset, second at offset + 4, 8 bytes in total. The bytes come from ByteUtils'
 * little-endian helpers.
 */
public class IntPairPacket implements BinaryStruct {

    public int first, second;

    @Override
    public void writeTo(byte[] dst, int offset) {
        final byte[] firstValue = ByteUtils.intToBytesLE(first);
        System.arraycopy(firstValue, 0, dst, offset, 4);
        final byte[] secondValue = ByteUtils.intToBytesLE(second);
        System.arraycopy(secondValue, 0, dst, offset + 4, 4);
    }

    /**
     * Does nothing for this type, and buffer is left unchanged.
     */
    @Override
    public void writeRange(byte[] dst, int offset, int length, int arraySize) {

    }

    @Override
    public void readFrom(byte[] source, int offset) {
        first = ByteUtils.readIntLE(source, offset);
        second = ByteUtils.readIntLE(source, offset + 4);
    }

    @Override
    public int size() {
        return 4 * 2;
    }
}
