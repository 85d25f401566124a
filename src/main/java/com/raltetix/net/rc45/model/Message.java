/*
 * One protocol message as a payload type, a message ID and optional data, in the same layout
 * MessageBuffer writes after its channel header. Incoming messages are built from a buffer, which
 * reads the payload type and extra length. They must then have deserializeExtraMessage called to
 * read the ID and data. Outgoing ones come from the array constructors and are written out by
 * pushSerializeMessage.
 */
package com.raltetix.net.rc45.model;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

public class Message {
    // protocol settings
    public static final int LENGTH_OF_BASIC_MESSAGE = 5;

    private static final int PAYLOAD_TYPE_SIZE = 1;
    private static final int EXTRA_LENGTH_SIZE = 4;
    private static final int MESSAGE_ID_SIZE = 1;
    private static final int DATA_LENGTH_SIZE = 4;

    private int payloadType;
    /**
     * Bytes following the extra length field: 1 for the message ID alone, or data size plus 5 for
     * the ID, the data length field and the data.
     */
    private int extraMessageSize;

    private int messageId;

    private int dataSize;
    private byte[] data;
    private int dataOffset;

    public Message(int payloadType, int messageID) {
        this.payloadType = payloadType;
        extraMessageSize = MESSAGE_ID_SIZE;
        this.messageId = messageID;
    }

    public Message(int payloadType, int messageID, byte[] data) {
        this(payloadType, messageID, data, data.length);
    }

    public Message(int payloadType, int messageID, byte[] data, int dataSize) {
        this(payloadType, messageID, data, dataSize, 0);
    }

    public Message(int payloadType, int messageID, byte[] data, int dataSize, int dataOffset) {
        this(payloadType, messageID);
        // Any invalid data argument, including a slice that runs past the array, silently yields a
        // message with no data.
        if (data == null || dataSize <= 0 || dataOffset < 0 || data.length < dataOffset + dataSize)
            return;
        extraMessageSize = dataSize + LENGTH_OF_BASIC_MESSAGE;
        this.dataSize = dataSize;
        this.data = data;
        this.dataOffset = dataOffset;
    }

    public Message(ByteBuffer receiveBuffer) {
        readHeader(receiveBuffer);
    }

    private void readHeader(ByteBuffer receiveBuffer) {
        payloadType = receiveBuffer.get() & 0xFF;
        extraMessageSize = receiveBuffer.getInt();
    }

    public void deserializeExtraMessage(ByteBuffer receiveBuffer) throws Exception {
        messageId = receiveBuffer.get() & 0xFF;

        // An extra size of 1 or less means only the ID was sent, so no data length is read.
        if (extraMessageSize <= MESSAGE_ID_SIZE)
            return;
        dataSize = receiveBuffer.getInt();

        // The data length must agree with the header, for example 15 extra bytes require 10, and
        // it must fit in what remains; otherwise an Exception is thrown.
        if (dataSize != extraMessageSize - LENGTH_OF_BASIC_MESSAGE || dataSize < 0
                || dataSize > receiveBuffer.remaining()) {
            throw new Exception("Invalid message data size :: " + toString());
        }
        data = new byte[dataSize];
        // Copies straight from the backing array at the current position without moving that
        // position.
        System.arraycopy(receiveBuffer.array(), receiveBuffer.position(), data, 0, dataSize);
    }

    /**
     * @return Message 데이터 부분을 byte array로 반환 데이터가 없을 경우(dataSize==0) null 반환
     */

    public byte[] getData() {
        return data;
    }

    public int getDataSize() {
        return dataSize;
    }

    public int getExtraMessageSize() {
        return extraMessageSize;
    }

    public int getMessageId() {
        return messageId;
    }

    /**
     * @return Message의 페이로드 타입을 int로 반환
     */
    public int getPayloadType() {
        return payloadType;
    }

    public int getSerializedMessageSize() {
        // Adds the 5 bytes of payload type and extra length, so 10 data bytes give 20.
        return extraMessageSize + LENGTH_OF_BASIC_MESSAGE;
    }

    public boolean hasExtraMessage() {
        return extraMessageSize > 0;
    }

    /**
     * @param pushBuffer 개별 Message를 Serialize할 Buffer
     * @return 개별 Message가 Serialize된 ByteBuffer 반환 Buffer의 크기 보다 큰 메시지가
     *         들어오면 예외 발생
     */
    public ByteBuffer pushSerializeMessage(ByteBuffer pushBuffer) throws BufferOverflowException {
        pushBuffer.put((byte) payloadType);
        pushBuffer.putInt(extraMessageSize);
        pushBuffer.put((byte) messageId);
        if (getDataSize() > 0) {
            pushBuffer.putInt(dataSize);
            System.arraycopy(data, dataOffset, pushBuffer.array(), pushBuffer.position(), dataSize);
        }
        return pushBuffer;
    }

    @Override
    public String toString() {
        return "Massage[PayloadType = " + payloadType + ", ID = " + messageId + ", DataSize = "
                + getDataSize() + "]";
    }
}
