/*
 * Builds an ampersand-joined param=value string, putting the string from Native.a in place of a
 * null value, and caches the toString result until the next append.
 */
package app.util;

import com.goggles.Native;

public class QueryBuilder {
	public final StringBuilder builder;
	public String cached;
	
	public QueryBuilder(){
		builder = new StringBuilder();
	}
	
	public void clear(){
		// clear the buffer
		builder.setLength(0);
	}
	
	public void append(String param, Object rawValue) {
		String value = rawValue == null? Native.a("0000272e3c3fe55f9f24c869fd143da98b704921") : rawValue.toString();
		
		if (builder.length() > 0) {
			builder.append('&');
		}

		builder.append(param).append('=').append(value);
		cached = null;
	}
	
	@Override
	public String toString() {
		if (cached == null) {
			cached = builder.toString();
		}
		return cached;
	}

	public String build() {
		return toString();
	}
}
