package com.raltetix.library.rs.net.model;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SocketRawData {
  public final ByteBuffer buffer;
  public final int offset;

  public SocketRawData(byte[] data) {
    this(data, 0, data.length);
  }

  public SocketRawData(byte[] data, int offset, int length) {
    buffer = ByteBuffer.wrap(data, offset, length).order(ByteOrder.LITTLE_ENDIAN);
    this.offset = offset;
  }

  public byte getByte() {
    return buffer.get();
  }

  public byte getByte(int offset) {
    return buffer.get(this.offset + offset);
  }

  public int getByteMasked() {
    return buffer.get() & 0xFF;
  }

  public int getByteMasked(int offset) {
    return buffer.get(this.offset + offset) & 0xFF;
  }

  public byte[] getBytes(int len) {
    byte[] data = new byte[len];
    System.arraycopy(buffer.array(), buffer.position(), data, 0, len);
    buffer.position(buffer.position() + len);
    return data;
  }

  public byte[] getBytes(int len, int offset) {
    byte[] data = new byte[len];
    System.arraycopy(buffer.array(), this.offset + offset, data, 0, len);
    return data;
  }

  public int getDataPosition() {
    return buffer.position() - offset;
  }

  public int getDataSize() {
    return buffer.limit() - offset;
  }

  public int getInt() {
    return buffer.getInt();
  }

  public int getInt(int offset) {
    return buffer.getInt(this.offset + offset);
  }

  public short getShort() {
    return buffer.getShort();
  }

  public short getShort(int offset) {
    return buffer.getShort(this.offset + offset);
  }

  public void pushByte(byte data) {
    buffer.put(data);
  }

  public void pushBytes(byte[] buf) {
    System.arraycopy(buf, 0, buffer.array(), buffer.position(), buf.length);
    buffer.position(buffer.position() + buf.length);
  }

  public void pushBytes(byte[] buf, int start, int count) {
    System.arraycopy(buf, start, buffer.array(), buffer.position(), count);
    buffer.position(buffer.position() + count);
  }

  public void pushInt(int data) {
    buffer.putInt(data);
  }

  public void pushShort(short data) {
    buffer.putShort(data);
  }

  public void pushString(String data, String encoding) throws UnsupportedEncodingException {
    byte[] buf = data.getBytes(encoding);
    System.arraycopy(buf, 0, buffer.array(), buffer.position(), buf.length);
    buffer.position(buffer.position() + buf.length);
  }

  public void pushString(String data, String encoding, int limit)
      throws UnsupportedEncodingException {
    byte[] buf = data.getBytes(encoding);
    System.arraycopy(buf, 0, buffer.array(), buffer.position(), buf.length);
    if (limit < buf.length) {
      limit = buf.length;
    }
    buffer.position(buffer.position() + limit);
  }

  public void setDataPosition(int offset) {
    buffer.position(this.offset + offset);
  }
}
