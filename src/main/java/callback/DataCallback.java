package callback;

/**
 * Receives one frame: its type, its declared length and its bytes.
 */
public interface DataCallback {
	/**
	 * Data 가 수신되었을때 호출됩니다.
	 * @param type 데이터 타입
	 * @param length Data 의 Length
	 * @param data Data Packet
	 */
	void onData(int type, int length, byte[] data);
}
