/*
 * Wraps commons-codec Base64 and adds a URL-friendly form made by swapping three characters after
 * a single-line encoding.
 */
package com.taobao.util.crypter;

/**
 * Base64, and its URL-safe yahoo form ('+' '/' '=' written as '.' '_' '-').
 */
public class Base64 {

	/** encodeBytes option: one line, no line breaks */
	public static final int DONT_BREAK_LINES = 8;

	public static String encodeBytes(byte[] source, int options) {
		// Options without the DONT_BREAK_LINES bit, such as 0, give chunked output in 76-character
		// lines.
		boolean chunked = (options & DONT_BREAK_LINES) == 0;
		return new String(org.apache.commons.codec.binary.Base64.encodeBase64(source, chunked));
	}

	public static byte[] decode(String s) {
		return org.apache.commons.codec.binary.Base64.decodeBase64(s);
	}

	public static String encodeYahoo64(byte[] source) {
		return encodeBytes(source, DONT_BREAK_LINES).replace('+', '.').replace('/', '_').replace('=', '-');
	}
}
