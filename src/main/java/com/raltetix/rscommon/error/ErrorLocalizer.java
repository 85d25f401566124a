/*
 * Maps certain RsException error codes to localized string resources, and returns null for any
 * code it does not cover.
 */
package com.raltetix.rscommon.error;

import android.content.Context;
import android.content.res.Resources;

import com.raltetix.android.rscommon.R;
import com.raltetix.rscommon.define.RSErrorCode;

/**
 * 주어진 에러를 로컬 환경에 맞춰 디스플레이용 메시지로 만듭니다.
 */
public class ErrorLocalizer {

	/**
	 * 주어진 에러를 로컬 환경에 맞춰 디스플레이용 메시지로 만듭니다. 로컬화 가능한 에러가 아닌 경우 <code>null</code>을 반환합니다.
	 */
	public static String localizeError(Context ctx, RsException error) {
		// Strings are read through the application context's resources, not through the resources
		// of the context passed in.
		Resources r = ctx.getApplicationContext().getResources();
		String msg = null;
		switch (error.getErrorCode()) {
			case RSErrorCode.Engine.FAILED_TO_BIND_ENGINE:
				msg = r.getString(R.string.error_61101);
				break;
			case RSErrorCode.Connection.INVALID_PIN_CODE:
				msg = r.getString(R.string.error_61003);
				break;
			case RSErrorCode.Connection.INVAILD_CONNECTION_INFO:
				msg = r.getString(R.string.error_61004);
				break;
			// Server error, socket timeout and missing return code all fall through to one shared
			// message.
			case RSErrorCode.Network.SERVER_ERROR:
			case RSErrorCode.Network.SOCKET_TIMEOUT:
			case RSErrorCode.Network.NO_RETCODE:
				msg = r.getString(R.string.error_63006);
				break;
			case RSErrorCode.Network.IO_ERROR:
				msg = r.getString(R.string.error_63002);
				break;
			case RSErrorCode.Network.INVALID_HOST:
				msg = r.getString(R.string.error_63004);
				break;
			case RSErrorCode.Network.NETWORK_UNAVAILABLE:
				msg = r.getString(R.string.error_63005);
				break;
		}

		// Stays null when no case matches, so a caller can tell that the code is not localizable
		// and fall back to another message.
		return msg;
	}
}
