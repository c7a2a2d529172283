/*
 * Converts strings to and from Base64, using the platform default charset between strings and
 * bytes. It also computes a 64-bit hash of a byte array. main prints an argument in URL-encoded,
 * Base64 and round-tripped forms.
 */
package com.taobao.util;

import com.alibaba.common.logging.Logger;
import com.alibaba.common.logging.LoggerFactory;

import java.net.URLEncoder;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;

/**
 * 编码器类，用于base-64编码和解码
 * 
 */
public class TBEncoder {
	private static final Logger fLog = LoggerFactory.getLogger(TBEncoder.class);

	/**
	 * 对字符串进行base-64解码
	 */
	public static String decode(String str) {
		// Blank input gives null, while a decoding exception gives an empty string, so callers can
		// tell the two cases apart.
		String result = null;
		if (StringUtils.isNotBlank(str)) {
			try {
				byte[] bt = Base64.decodeBase64(str.getBytes());
				result = new String(bt);
			} catch (Exception exp) {
				fLog.warn(" decode base error", exp);
				result = "";
			}
		}
		return result;
	}

	/**
	 * 对字符串进行base-64编码
	 */
	public static String encode(String str) {
		// Blank input gives null. On an exception the error is logged and null is also returned.
		String result = null;
		try {
			if (StringUtils.isNotBlank(str)) {
				byte[] bt = Base64.encodeBase64(str.getBytes());
				result = new String(bt);
			}
		} catch (Exception exp) {
			fLog.warn(" encode base error", exp);
		}
		return result;
	}

	/**
	 * hash函数
	 */
	public static long hashcode(byte[] bytes) {
		int hash1 = 2146271213;
		int hash2 = -286331154;
		int i = 0;

		// Both int accumulators wrap on overflow. Bytes are signed, so byte values above 127 add
		// negative amounts. The array must not be null.
		for (i = 0; i < bytes.length; i++) {
			hash1 = hash1 * 33 + bytes[i];
			hash2 = hash2 * 99817 + bytes[i];
		}

		// Multiplying by a long literal widens hash1 to long, so the combined result keeps bits
		// beyond 32. hash2 is added sign-extended.
		return hash1 * 3221225473L + hash2;
	}

	public static void main(String[] arg) {
		if (arg.length <= 0) {
			System.err.println("please enter the string.");
			return;
		}

		try {
			String encstr = TBEncoder.encode(arg[0]);
			System.out.println("string:" + arg[0]);
			// GBK applies only to the URL encoding; the Base64 step still uses the default
			// charset.
			System.out.println("urlenc:" + URLEncoder.encode(arg[0], "GBK"));
			System.out.println("encode:" + encstr);
			System.out.println("urlens:" + URLEncoder.encode(encstr, "GBK"));
			System.out.println("decode:" + TBEncoder.decode(encstr));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
