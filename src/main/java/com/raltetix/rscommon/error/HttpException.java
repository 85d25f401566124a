/*
 * Wraps a non-OK HTTP response as an RsException, choosing its error code by the status code's
 * hundreds digit and keeping the status and response text for display.
 */
package com.raltetix.rscommon.error;

import com.raltetix.rscommon.define.RSErrorCode;

/**
 * HTTP에러를 캡슐화합니다. 에러 코드는 HTTP 응답 코드의 범주에 따라 분류됩니다.
 */
public class HttpException extends RsException {
	private int		statusCode		= 0;
	private String	responseMessage	= "";

	public HttpException(int statusCode, String responseMessage) {
		// 넉넉하게 에러 등급을 분류함
		super(RSErrorCode.Http.HTTP_NOT_OK);
		// Integer division picks the class: 404 / 100 = 4 gives HTTP_4xx, while other values such
		// as 200 keep HTTP_NOT_OK.
		switch (statusCode / 100) {
			case 3:
				errorCode = RSErrorCode.Http.HTTP_3xx;
				break;
			case 4:
				errorCode = RSErrorCode.Http.HTTP_4xx;
				break;
			case 5:
				errorCode = RSErrorCode.Http.HTTP_5xx;
				break;
		}

		this.statusCode = statusCode;
		this.responseMessage = responseMessage;
	}

	@Override
	public String getDisplayMessage() {
		// Adds the status line, e.g. [HTTP 503], before the error-code suffix.
		String result = String.format("%s\n[HTTP %d] %s", resolveMessage(), statusCode, responseMessage);
		return formatMessage(result, errorCode);
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getResponseMessage() {
		return responseMessage;
	}
}
