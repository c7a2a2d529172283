/*
 * Builds a login token with MessageDigest and writes the digest as hex, one byte at a time.
 */
package com.c.a.a.util;

import java.security.MessageDigest;

/**
 * Signs a login for the content server: the token is the lower-case hex MD5 of the user name and
 * the login time joined by "&". The server computes the same value to check a token.
 */
public final class RequestSigner {

	public static String sign(String name, String loginTime) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					(name + "&" + loginTime).getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff turns a negative byte into 0 to 255, and %02x pads to two
				// digits, so -1 gives "ff" and 5 gives "05"; the result is always 32 characters.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			// Reached only if MD5 or UTF-8 were missing; the Java platform requires both.
			throw new IllegalStateException(e);
		}
	}
}
