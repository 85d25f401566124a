package com.raltetix.rscommon.error;

import com.raltetix.rscommon.util.StringUtils;

public class RsException extends Exception {

	/**
	 * 에러를 메시지화 할 수 있는 Provider 입니다. RsException 에 Context 가 없기 때문에 에러 메시지를 가져오기 위해서는 Context 가 필요한데
	 * RsException.setMessageProvider() 를 호출해서 별도로 설정해줘야 합니다.
	 */
	protected static ErrorDescriber				messageProvider;

	protected int								errorCode;
	protected String							message;
	protected String							customMessage	= null;
	/**
	 * Kept in its own field; super() gets no cause, so Throwable's cause stays unset.
	 */
	protected Exception							cause;

	public RsException(int errorCode) {
		this(errorCode, null, null);
	}

	public RsException(int errorCode, Exception cause) {
		this(errorCode, null, cause);
	}

	public RsException(int errorCode, String message) {
		this(errorCode, message, null);
	}

	public RsException(int errorCode, String message, Exception cause) {
		super();
		this.errorCode = errorCode;
		this.message = message;
		this.cause = cause;
	}

	public Exception getCauseException() {
		return cause;
	}

	public void setCustomMessage(String customMessage) {
		this.customMessage = customMessage;
	}

	/**
	 * 사용자에게 보여주기 위한 메세지를 반환한다. (에러코드 포함)
	 */
	public String getDisplayMessage() {
		return formatMessage(resolveMessage(), errorCode);
	}

	/**
	 * RsException 내부 메시지(디버깅용)를 반환한다. 사용자에게 보여주기 위한 에러 메시지는 getDisplayMessage()를 사용해야 한다.
	 */
	@Override
	public String getMessage() {
		// For code 61003, message "x" and cause message "y" this gives "[ERROR] 61003(x) of
		// Exception:y".
		String result = String.format("[ERROR] %d", errorCode);
		if (message != null) {
			result += String.format("(%s)", message);
		}
		if (cause != null) {
			result += " of Exception:" + cause.getMessage();
		}

		return result;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * 디스플레이용 에러 메시지를 반환한다. (에러코드 미포함)
	 */
	public String resolveMessage() {
		String result = null;

		// Order is custom message, then provider, then message, then "Error occured". The provider
		// is asked only when the custom message is blank.
		if (StringUtils.isBlank(customMessage)) {
			if (messageProvider != null) {
				result = messageProvider.describe(this);
			}
		}
		else {
			result = customMessage;
		}

		if (StringUtils.isBlank(result)) {
			result = message;
		}

		return StringUtils.isBlank(result) ? "Error occured" : result;
	}

	protected static String formatMessage(String message, int errorCode) {
		// The code is zero-padded to five digits, so 123 prints as "[Error code: 00123]" on a new
		// line.
		return String.format("%s\n[Error code: %05d]", message, errorCode);
	}

	/**
	 * Static, so one provider serves every instance until it is replaced.
	 */
	public static void setMessageProvider(ErrorDescriber provider) {
		messageProvider = provider;
	}
}
