package app.codec;

import control.Converter;

/**
 * Layout: first at offset, second at offset + 4, 8 bytes in total. The bytes come from Converter's
 * little-endian helpers.
 */
public class IntPairPacket implements BinaryStruct {

    public int first, second;

    @Override
    public void writeTo(byte[] dst, int offset) {
        final byte[] firstValue = Converter.getBytesFromIntLE(first);
        System.arraycopy(firstValue, 0, dst, offset, 4);
        final byte[] secondValue = Converter.getBytesFromIntLE(second);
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
        first = Converter.readIntLittleEndian(source, offset);
        second = Converter.readIntLittleEndian(source, offset + 4);
    }

    @Override
    public int size() {
        return 4 * 2;
    }
}
