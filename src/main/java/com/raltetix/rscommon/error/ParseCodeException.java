package com.raltetix.rscommon.error;

/**
 * 프로토콜 디버깅을 위한 예외 에러 코드 파싱 에러를 명확하게 알 수 있도록 한다.
 */
public class ParseCodeException extends RsException {
	private int parsedCode = -1;

	public ParseCodeException(String errorCode) {
		super(69001);
		try {
			// On failure parsedCode stays -1, and the raw text is kept in message.
			parsedCode = Integer.parseInt(errorCode, 10);
		}
		catch (NumberFormatException e) {
			message = "Error " + errorCode;
		}
	}

	public int getParsedCode() {
		return parsedCode;
	}
}
