/*
 * Base for the make-session blocks. It gives them shared int and length-prefixed UTF-8 string
 * encoders, whose sizes `sizeOfInt` and `sizeOfString` report ahead of writing.
 */
package com.raltetix.net.rc45.protocol;

import android.text.TextUtils;

import java.nio.ByteBuffer;

abstract class Rc45SessionInfo {

	abstract /* package */ int getSize();
	abstract /* package */ void writeTo(ByteBuffer buffer);

	/* package */ int sizeOfInt(int value){
		return 4;
	}

	/* package */ int sizeOfString(String string) {
		// A null or empty string takes only the 4-byte zero length. "abc" takes 4 + 3 = 7 bytes,
		// and "é" takes 4 + 2 = 6, because size counts UTF-8 bytes, not chars.
		if (TextUtils.isEmpty(string)) {
			return 4;
		}

		// length prefix (int) + UTF-8 bytes
		return 4 + string.getBytes(Rc45Interface.CHARSET).length;
	}

	/* package */ void writeInt(ByteBuffer buffer, int number) {
		buffer.putInt(number);
	}

	/* package */ void writeString(ByteBuffer buffer, String string) {
		// Null and empty strings both encode as a zero length with no bytes, keeping the output in
		// step with `sizeOfString`.
		if (TextUtils.isEmpty(string)) {
			buffer.putInt(0);
		} else {
			byte[] bytes = string.getBytes(Rc45Interface.CHARSET);
			buffer.putInt(bytes.length);
			buffer.put(bytes);
		}
	}
}
