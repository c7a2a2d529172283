/*
 * Builds and parses URL query strings with a caller-chosen charset; an unknown charset comes out
 * as IllegalArgumentException.
 */
package com.taobao.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * query string(key1=value1&key2=value2)与Map之间的转换
 */
public class MapUtil {

	/**
	 * 各key、value按charset进行URL编码; null value 跳过
	 */
	public static String changeMapToQueryString(Map<String, String> map, String charset) {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : map.entrySet()) {
				// A null value drops the whole pair, but "" is kept: {a="x y", b=null, c=""} gives
				// "a=x+y&c=".
				if (entry.getValue() == null) {
					continue;
				}
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(entry.getKey(), charset)).append('=')
						.append(URLEncoder.encode(entry.getValue(), charset));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
		return sb.toString();
	}

	/**
	 * 按charset进行URL解码; 无'='的项value为""
	 */
	public static Map<String, String> changeQueryStringToMap(String queryString, String charset) {
		if (queryString == null) {
			return null;
		}
		Map<String, String> map = new LinkedHashMap<String, String>();
		try {
			// split drops trailing empty pieces and the empty check skips inner ones, so "a=1&&b"
			// gives {a="1", b=""}.
			for (String pair : queryString.split("&")) {
				if (pair.length() == 0) {
					continue;
				}
				// Only the first '=' splits, so "k=a=b" gives value "a=b"; a repeated key keeps
				// its first position but takes the last value.
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				map.put(URLDecoder.decode(key, charset), URLDecoder.decode(value, charset));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
		return map;
	}
}
