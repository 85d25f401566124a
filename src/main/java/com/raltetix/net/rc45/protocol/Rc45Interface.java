/*
 * Builds little-endian request packets for the RC45 channel and hands each one to the shared
 * `RC45` object through `rc45_d2n`. Every request starts with a one-byte opcode from
 * `Rc45Protocol`, usually followed by a session id. Most methods allocate their own buffer.
 * `getLogCollection`, `readExact` and `writeExact` instead fill a buffer the caller passes in.
 * Each request method returns the int that `writeToNative` returns, or -1 when that call throws.
 */
package com.raltetix.net.rc45.protocol;

import com.raltetix.jni.RC45;
import com.raltetix.net.rc45.model.Message;
import com.raltetix.net.rc45.model.RelayInfo;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public class Rc45Interface {
	private static final int INT_SIZE = 4;
	private static final int BYTE_SIZE = 1;

	/**
	 * Five bytes: the opcode byte followed by the session id int, e.g. 1 + 4 = 5.
	 */
	public static final int LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL = INT_SIZE + BYTE_SIZE;
	// session id (int) + action command (byte) + message size (int)
	public static final int LENGTH_OF_WRITE_MESSAGE_PROTOCOL_WITHOUT_MESSAGE_SIZE = INT_SIZE + BYTE_SIZE + INT_SIZE;
	// session id (int) + action command (byte) + three int parameters
	public static final int LENGTH_OF_MIN_READ_MESSAGE_PROTOCOL = INT_SIZE + BYTE_SIZE + INT_SIZE + INT_SIZE + INT_SIZE;

	public static final ByteOrder RC45_BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;
	public static final Charset CHARSET = Charset.forName("UTF-8");

	private final RC45 rc45 = new RC45();

	private Rc45Interface() {

	}

	/**
	 * The nested holder's `INSTANCE` is created when the holder class is initialized on first use,
	 * so every caller shares one `Rc45Interface` and one `RC45`.
	 */
	public static Rc45Interface getInstance() {
		return Singleton.INSTANCE;
	}

	public static class Singleton {
		private static final Rc45Interface INSTANCE = new Rc45Interface();
	}

	/**
	 * The buffer is heap-backed, so `array()` works on it, and little-endian, so each `putInt`
	 * writes the low byte first.
	 */
	public ByteBuffer allocateRcBuffer(int capacity) {
		return ByteBuffer
				.allocate(capacity)
				.order(RC45_BYTE_ORDER);
	}

	/**
	 * With sessionId 1 the five bytes are 0x19, 0x01, 0x00, 0x00, 0x00.
	 */
	public byte[] createGetReconnectStatusProtocolData(int sessionId) {
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_GetReconnectStatus);
		buffer.putInt(sessionId);
		return buffer.array();
	}

	public int createRSNet(int sessionId) {
		ByteBuffer buffer = allocateRcBuffer(INT_SIZE + BYTE_SIZE);
		buffer.put(Rc45Protocol.F_CreateRSNet);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	public int enableLogCollection(int sessionId) {
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_EnableLogCollection);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	public int enforceGateway(int sessionId) {
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_EnforceGateway);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	public int getConnectPath(int sessionId) {
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_GetConnectPath);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	public int getErrorCode(int sessionId) {
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_GetRErrorCode);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	/**
	 * The caller's buffer must be positioned where the packet starts and should use
	 * `RC45_BYTE_ORDER`, for example one from `allocateRcBuffer`. Its whole backing array is sent,
	 * so its capacity sets the length the native side receives.
	 */
	public int getLogCollection(ByteBuffer buffer, int sessionId) {
		buffer.put(Rc45Protocol.F_GetLogCollection);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	public int getLogCollectionLength() {
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_GetLogCollectionLength);
		return writeToNative(buffer);
	}

	public int getRC45ErrorNo(int sessionId) {
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_GetRC45ErrorNo);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	/**
	 * This sends the same opcode and layout as `getTunnelStatus`, so the two produce identical
	 * bytes.
	 */
	public int getRC45TunnelStatus(int sessionId) {
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_GetTunnelStatus);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	public int getReconnectStatus(int sessionId) {
		byte[] data = createGetReconnectStatusProtocolData(sessionId);
		return writeToNative(data);
	}

	public int getTunnelStatus(int sessionId) {
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_GetTunnelStatus);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	public int makeSessionEx(int sessionId, String sessionName, RelayInfo relayInfo) {
		Rc45SessionMakingInfo rc45SessionMakingInfo = new Rc45SessionMakingInfo(sessionId, sessionName, relayInfo);
		// One extra byte makes room for the `F_MakeSessionEX` opcode, which goes ahead of the
		// login and network blocks.
		ByteBuffer buffer = allocateRcBuffer(rc45SessionMakingInfo.getSize() + BYTE_SIZE);
		buffer.put(Rc45Protocol.F_MakeSessionEX);
		rc45SessionMakingInfo.writeTo(buffer);

		return writeToNative(buffer);
	}

	/**
	 * The packet takes 1 + 4 + 4 + 4 + 4 = 17 bytes, matching
	 * `LENGTH_OF_MIN_READ_MESSAGE_PROTOCOL`. The buffer must hold at least that much from its
	 * current position, or `put` throws `BufferOverflowException`.
	 */
	public int readExact(int sessionId, ByteBuffer buffer, int sequence) {

		buffer.put(Rc45Protocol.F_ReadExact);
		buffer.putInt(sessionId);
		buffer.putInt(sequence);
		buffer.putInt(10);
		buffer.putInt(0);

		return writeToNative(buffer);
	}

	public int setEncKey(int sessionId) {
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_SetEncKey);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	/**
	 * Session id 와 close 를 보낸다..
	 *
	 * @param sessionId
	 *
	 * @return 결과를 반환
	 */
	public int writeCloseSession(int sessionId){
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_CloseSession);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	/**
	 * 기존 Session 을 지울때 사용
	 *
	 * @param sessionId
	 *
	 * @return 결과를 반환
	 */
	public int writeDeleteSession(int sessionId) {
		ByteBuffer buffer = allocateRcBuffer(LENGTH_OF_BASIC_CHANNEL_SETTING_PROTOCOL);
		buffer.put(Rc45Protocol.F_DeleteRSNet);
		buffer.putInt(sessionId);
		return writeToNative(buffer);
	}

	/**
	 * Writes the opcode, session id and serialized size (9 bytes,
	 * `LENGTH_OF_WRITE_MESSAGE_PROTOCOL_WITHOUT_MESSAGE_SIZE`) and then the message itself. The
	 * buffer therefore needs at least 9 plus the serialized size remaining.
	 */
	public int writeExact(int sessionId, ByteBuffer buffer, Message message) {
		buffer.put(Rc45Protocol.F_WriteExact);
		buffer.putInt(sessionId);
		buffer.putInt(message.getSerializedMessageSize());
		message.pushSerializeMessage(buffer);
		return writeToNative(buffer);
	}

	public int writeExact(byte[] data) {
		return writeToNative(data);
	}


	/**
	 * `array()` returns the full backing array whatever the buffer's position is. It runs outside
	 * the try block, so a buffer with no accessible array throws to the caller instead of
	 * returning -1.
	 */
	public int writeToNative(ByteBuffer buffer) {
		return writeToNative(buffer.array());
	}

	/**
	 * On any exception from `rc45_d2n` the error is logged as a warning and -1 is returned, which
	 * the caller cannot tell apart from a native result of -1.
	 */
	public int writeToNative(byte[] data) {
		try {
			return rc45.rc45_d2n(data, data.length);
		} catch (Exception e) {
			Logger.w(e);
		}
		return -1;
	}

}
