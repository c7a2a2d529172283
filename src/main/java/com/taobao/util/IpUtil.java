/*
 * Converts dotted IPv4 text to a long and back, with the first octet in bits 24 to 31.
 */
package com.taobao.util;

import com.alibaba.common.lang.StringUtil;

public class IpUtil {

	static int IP_ARRAY_LENGTH = 4;

	public static String decodeIp(long value) {
		if (value <= 0) {
			return "";
		}

		StringBuilder result = new StringBuilder();

		result.append((value >> 24) & 0xFF).append(".").append(
				(value >> 16) & 0xFF).append(".").append((value >> 8) & 0xFF)
				.append(".").append((value) & 0xFF);

		return result.toString();
	}

	public static long encodeIp(String ip) {
		long value = 0;
		if (StringUtil.isNotBlank(ip)) {
			String[] array = StringUtil.split(ip, ".");
			// Input that does not split into exactly four parts yields 0; a non-numeric part makes
			// parseLong throw NumberFormatException.
			if (array.length == IP_ARRAY_LENGTH) {
				value |= (Long.parseLong(array[0]) << 24);
				value |= (Long.parseLong(array[1]) << 16);
				value |= (Long.parseLong(array[2]) << 8);
				value |= (Long.parseLong(array[3]));
			}
		}
		return value;
	}
}
