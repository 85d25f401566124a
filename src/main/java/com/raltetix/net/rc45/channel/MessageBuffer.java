/*
 * Keeps one outgoing message serialized in place in a ByteBuffer from Rc45Interface: a fixed
 * header at known offsets followed by the data bytes. The header byte 12 and the channel number
 * are written once per allocation. setPayloadType, setMessageId and setDataSize overwrite their
 * own slots with absolute puts, and the setData overloads grow the buffer first and then copy data
 * after the header. getBytes exposes the backing array, so it reflects every later write.
 */
package com.raltetix.net.rc45.channel;

import com.raltetix.net.rc45.protocol.Rc45Interface;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * @brief 데이터를 포함하고 있는 Message를 관리하는 클래스
 * 
 *        각 필드는 버퍼의 고정 오프셋에 저장되어 있으므로 순차적으로 데이터를 추가할 수 없으며,
 *        값을 쓰는 함수를 이용해야 한다.
 */
public class MessageBuffer {
    private static final int DEFAULT_BUFFER_SIZE = 1024;

    /**
     * @brief 메시지 버퍼의 구성
     *
     *        [(1바이트)헤더 0x0C][(4바이트)채널번호][(4바이트)이후바이트수][(1바이트)페이로드타입][(4바이트)남은페이로드바이트수][(1바이트)메시지ID][(4바이트)데이터길이][데이터]
     */

    private static final int HEADER_TYPE_OFFSET = 0; // 헤더 시작점, 항상 값 0x0C
                                                     // 1byte
    private static final int CHANNEL_OFFSET = HEADER_TYPE_OFFSET + 1; // 채널 번호
                                                                      // 4byte
    private static final int LENGTH_OFFSET = CHANNEL_OFFSET + 4; // 이후 바이트
                                                                 // 수 & 4byte

    private static final int PAYLOAD_TYPE_OFFSET = LENGTH_OFFSET + 4; // 페이로드 종류
                                                                      // 1byte
    private static final int EXTRA_LENGTH_OFFSET = PAYLOAD_TYPE_OFFSET + 1; // 남은
                                                                            // 페이로드
                                                                            // 수(messageID포함)
    // & 4byte
    private static final int MESSAGE_ID_OFFSET = EXTRA_LENGTH_OFFSET + 4; // 메시지
                                                                          // ID
                                                                          // 1byte
    private static final int DATA_LENGTH_OFFSET = MESSAGE_ID_OFFSET + 1; // 페이로드내
                                                                         // 데이터의
                                                                         // 길이 & 4
                                                                         // byte

    // 데이터 앞의 헤더 전체 크기
    private static final int HEADER_SIZE = DATA_LENGTH_OFFSET + 4;

    private ByteBuffer buffer;
    private byte[] data;
    private int payloadType;
    private int messageId;
    /**
     * Mirrors the length last written by setDataSize or clearData; used only by toString.
     */
    private int dataSize;
    private final int channel;

    MessageBuffer(int channelNum) {
        channel = channelNum;
        // 15 bytes covers the header up to and including the message ID, which is all a message
        // without data needs; ensureCapacity enlarges it once data arrives.
        allocate(15, false);
    }

    MessageBuffer(int channelNum, int dataCapacity) {
        channel = channelNum;
        if (dataCapacity > 0) {
            dataCapacity += HEADER_SIZE;
        } else {
            dataCapacity = 15;
        }
        allocate(dataCapacity, false);
    }

    private void ensureCapacity(int dataCapacity) {
        dataCapacity += HEADER_SIZE;
        if (buffer.capacity() < dataCapacity) {
            // For example, 2000 data bytes need 2019, which rounds to 2048; a need of exactly 1024
            // still rounds up to 2048.
            int newCapacity = ((dataCapacity / DEFAULT_BUFFER_SIZE) + 1) *
                    DEFAULT_BUFFER_SIZE;
            allocate(newCapacity, true);
        }
    }

    /**
     * Replaces the buffer rather than copying it, so earlier data is lost. resetHeader restores
     * payload type and message ID from the fields, and callers then rewrite the lengths through
     * setDataSize.
     */
    private void allocate(int capacity, boolean resetHeader) {
        buffer = Rc45Interface.getInstance().allocateRcBuffer(capacity);
        buffer = buffer
                .put((byte) 12)
                .putInt(channel);

        // array() is the buffer's backing array, so puts on buffer and the copies into data target
        // the same bytes.
        data = buffer.array();

        if (resetHeader) {
            setPayloadType(payloadType);
            setMessageId(messageId);
        }
    }

    byte[] getBytes() {
        return data;
    }

    /**
     * @brief 데이터를 비운다. 페이로드 타입과 메시지ID는 유지된다.
     */
    public void clearData() {
        // 6 counts the bytes after the length field: payload type 1, extra length 4 and message ID
        // 1. The extra length of 1 is the message ID alone.
        dataSize = 0;
        // set container data size
        buffer.putInt(LENGTH_OFFSET, 6);
        // set message data size
        buffer.putInt(EXTRA_LENGTH_OFFSET, 1);
    }

    public void setData(ByteBuffer byteBuffer) {
        if (byteBuffer != null && byteBuffer.hasRemaining()) {
            int size = byteBuffer.remaining();
            ensureCapacity(size);
            setDataSize(size);
            // Reads remaining() bytes from the source's current position, which advances past
            // them.
            byteBuffer.get(data, HEADER_SIZE, size);
        } else {
            clearData();
        }
    }

    /**
     * @param byteBuffer payload 프로트콜 데이터
     * @param offset payload로 취급할 byteBuffer의 offest 값
     * @param size payload로 취급할 사이즈..
     */
    public void setData(ByteBuffer byteBuffer, int offset, int size) {
        // Sets the source's position and limit to the requested slice before reading, leaving them
        // moved afterwards; a slice ending past the limit clears the data instead.
        if (byteBuffer != null && byteBuffer.limit() >= offset + size) {
            ensureCapacity(size);
            setDataSize(size);
            ((Buffer) byteBuffer).position(offset).limit(offset + size);
            byteBuffer.get(data, HEADER_SIZE, size);
        } else {
            clearData();
        }
    }

    public void setData(byte[] byteBuffer) {
        // A null array still reaches the null check below and ends in clearData.
        setData(byteBuffer, 0, byteBuffer == null ? 0 : byteBuffer.length);
    }

    public void setData(byte[] byteBuffer, int offset, int size) {
        if (byteBuffer != null && byteBuffer.length >= offset + size) {
            ensureCapacity(size);
            setDataSize(size);
            System.arraycopy(byteBuffer, offset, data, HEADER_SIZE, size);
        } else {
            clearData();
        }
    }

    /**
     * @brief 데이터 길이를 설정한다.
     * @param size 설정할 데이터 길이
     */
    public void setDataSize(int size) {
        dataSize = size;
        // With 10 data bytes the length field gets 20 (payload type 1, extra length 4, message ID
        // 1, data length 4, data 10), and the extra length gets 15 (message ID 1, data length 4,
        // data 10).
        buffer.putInt(LENGTH_OFFSET, size + 10);
        buffer.putInt(EXTRA_LENGTH_OFFSET, size + 5);
        buffer.putInt(DATA_LENGTH_OFFSET, size + 4);
    }

    public void setMessage(int payloadType, int messageId) {
        setPayloadType(payloadType);
        setMessageId(messageId);
        clearData();
    }

    public void setMessage(int payloadType, int messageId, ByteBuffer data) {
        setPayloadType(payloadType);
        setMessageId(messageId);
        setData(data);
    }

    public void setMessage(int payloadType, int messageId, ByteBuffer data, int offset, int size) {
        setPayloadType(payloadType);
        setMessageId(messageId);
        setData(data, offset, size);
    }

    public void setMessage(int payloadType, int messageId, byte[] data) {
        setPayloadType(payloadType);
        setMessageId(messageId);
        setData(data);
    }

    public void setMessage(int payloadType, int messageId, byte[] data, int offset, int size) {
        setPayloadType(payloadType);
        setMessageId(messageId);
        setData(data, offset, size);
    }

    /**
     * @brief 메시지 ID를 설정한다.
     * @param id 설정할 메시지 ID
     */
    public void setMessageId(int id) {
        messageId = id;
        // Only the low byte is kept, so an ID of 300 is sent as 44 while the field still holds
        // 300.
        buffer.put(MESSAGE_ID_OFFSET, (byte) id);
    }

    /**
     * @brief 페이로드 타입을 설정한다.
     * @param type 설정할 타입
     */
    public void setPayloadType(int type) {
        payloadType = type;
        buffer.put(PAYLOAD_TYPE_OFFSET, (byte) type);
    }

    @Override
    public String toString() {
        return "MassageBuffer[PayloadType = " + payloadType + ", ID = " + messageId
                + ", DataSize = " + dataSize + "]";
    }
}
