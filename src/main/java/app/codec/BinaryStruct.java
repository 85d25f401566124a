/*
 * Contract for fixed-size values that copy themselves into and out of byte arrays.
 */
package app.codec;

public interface BinaryStruct {

    void writeTo(byte[] buffer, int offset);

    void writeRange(byte[] buffer, int offset, int length, int size);

    void readFrom(byte[] source, int offset);

    int size(); //몇 바이트 크기나 될까.
}
