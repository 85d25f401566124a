package com.raltetix.rscommon.error;

import android.content.Context;
import android.content.res.Resources;

import com.raltetix.android.rscommon.R;

/**
 * 주어진 에러를 로컬 환경에 맞춰 디스플레이용 메시지로 만듭니다.
 */
public class ErrorLocalizer {

	/**
	 * 주어진 에러를 로컬 환경에 맞춰 디스플레이용 메시지로 만듭니다. 로컬화 가능한 에러가 아닌 경우 <code>null</code>을 반환합니다.
	 */
	public static String localizeError(Context ctx, RsException error) {
		// Resources come from the application context, whichever context the caller passes.
		Resources r = ctx.getApplicationContext().getResources();
		String msg = null;
		// Any code not listed here returns null, which lets RsException use its fallback message.
		switch (error.getErrorCode()) {
			case 61101:
				msg = r.getString(R.string.error_61101);
				break;
			case 61003:
				msg = r.getString(R.string.error_61003);
				break;
			case 61004:
				msg = r.getString(R.string.error_61004);
				break;
			case 63006:
			case 63007:
			case 63008:
				// Codes 63006 to 63008 all share one message.
				msg = r.getString(R.string.error_63006);
				break;
			case 63002:
				msg = r.getString(R.string.error_63002);
				break;
			case 63004:
				msg = r.getString(R.string.error_63004);
				break;
			case 63005:
				msg = r.getString(R.string.error_63005);
				break;
		}

		return msg;
	}
}
