/*
 * Encodes bytes as Base32 with the trailing '=' padding cut off; one byte gives two characters
 * instead of eight.
 */
package com.taobao.util;

import org.apache.commons.lang.StringUtils;

/**
 * Base32 (RFC 4648 alphabet) without the '=' padding, so the ids fit in URLs.
 */
public class Base32 {
	private static final org.apache.commons.codec.binary.Base32 CODEC = new org.apache.commons.codec.binary.Base32();

	public static String encode(byte[] data) {
		return StringUtils.stripEnd(CODEC.encodeAsString(data), "=");
	}

	public static byte[] decode(String str) {
		// Input is upper-cased first, so lower-case text decodes too; a null string throws.
		return CODEC.decode(str.toUpperCase());
	}
}
