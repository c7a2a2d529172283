/*
 * Supplies random integers in a half-open range and random strings built from a 64-character
 * alphabet of letters, digits, '-' and '_'.
 */
package com.taobao.util;

import java.security.SecureRandom;

/**
 * 随机数工具类.
 * 
 */
public class RandomUtil {

	/**
	 * 取得 [min...max）区间内的一个随机整数.
	 */
	public static int getInt(int min, int max) {
		// Scales a value in [0,1) to the range width and truncates it. For example, min 3 and max
		// 5 give 3 or 4, never 5.
		return new Double(Math.random() * (max - min)).intValue() + min;
	}

	/**
	 * 取得一个指定长度的随机字母,数字,符号的密钥
	 * 
	 * @param length
	 *            密钥长度
	 * @return key
	 */
	public static String getRandomString(int length) {
		SecureRandom secRandom = new SecureRandom();
		String key = "";
		String dic = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_";
		for (int i = 0; i < length; i++) {
			int ri = secRandom.nextInt();
			if (ri < 0) {
				ri = -ri;
			}
			ri = ri % dic.length();
			key += dic.substring(ri, ri + 1);
		}
		return key;
	}
}
