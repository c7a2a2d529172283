/*
 * Static helpers that compute an MD5 digest of text and return it as raw bytes, as a lowercase hex
 * string, as a String built from the raw bytes, or through Base64.encodeYahoo64.
 */
package com.taobao.util.crypter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Encrypter {

	private Md5Encrypter() {
		
	}
	
	/**
	 * md5
	 * 
	 * @param text
	 * @return
	 */
	public static String md5(String text) {
		return md5(text, false);
	}

	/**
	 * md5 to string
	 * 
	 * @param text
	 * @param bt
	 * @return
	 */
	public static String md5(String text, boolean bt) {
		String ret = text;
		// Null or empty text is returned unchanged rather than hashed.
		if (text != null && !"".equals(text)) {
			byte[] b = md5Bytes(text);
			if (bt) {
				return new String(b);
			} else {
				ret = new String();
				for (int i = 0; i < b.length; i++) {
					byte b1 = b[i];
					char c;
					// Each byte becomes two characters, high nibble first: 0-9 map from 48 ('0')
					// and 10-15 from 97 ('a'), so 0xAB gives "ab" and the 16-byte digest gives 32
					// characters.
					c = (char) (b1 >>> 4 & 0xf);
					c = c >= 10 ? (char) (c + 97 - 10) : (char) (c + 48);
					ret = ret + c;
					c = (char) (b1 & 0xf);
					c = c >= 10 ? (char) (c + 97 - 10) : (char) (c + 48);
					ret = ret + c;
				}
			}
		}
		return ret;
	}

	/**
	 * md5 to byte array
	 * 
	 * @param text
	 * @return
	 */
	public static byte[] md5Bytes(String text) {
		byte[] ret = new byte[0];
		if (text != null && !"".equals(text)) {
			MessageDigest md5;
			try {
				md5 = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException("System doesn't support MD5 algorithm.");
			}
			// Text bytes use the platform default charset, so the same text can hash differently
			// across platforms.
			md5.update(text.getBytes());
			ret = md5.digest();
		}
		return ret;
	}

	/**
	 * md5 code in taobao yahoo base64
	 * 
	 * @param text
	 * @return
	 */
	public static String md5Yahoo(String text) {
		String ret = text;
		if (text != null && !"".equals(text)) {
			byte[] b = md5Bytes(text);
			return Base64.encodeYahoo64(b);
		}
		return ret;
	}
	
}
