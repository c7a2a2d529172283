/*
 * Splits a URL's query string into a map of decoded values, and builds an encoded query string
 * from such a map.
 */
package com.taobao.util;

import com.alibaba.common.collection.ArrayHashMap;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.common.logging.Logger;
import com.alibaba.common.logging.LoggerFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

public class URLHelper {
	private static final Logger log = LoggerFactory.getLogger(URLHelper.class);

	public static Map getParams(String url, String encode) {
		Map params = new ArrayHashMap();
		if (StringUtil.isNotEmpty(url)) {
			int begIndex = url.indexOf("?");
			// A '?' at index 0 is not accepted, so a bare query string gives an empty map.
			if (begIndex > 0) {
				String tmp[] = StringUtil.split(url.substring(begIndex + 1), '&');
				for (int i = 0; i < tmp.length; i++) {
					String tmp1[] = StringUtil.split(tmp[i], '=');
					// A pair that does not split into exactly two parts, such as a=b=c, is
					// skipped, as is a pair whose charset is unsupported. A repeated key keeps its
					// last value.
					if (tmp1.length == 2) {
						try {
							params.put(tmp1[0], URLDecoder.decode(tmp1[1], encode));
						} catch (UnsupportedEncodingException e) {
							log.error("", e);
						}
					}
				}
			}
		}
		return params;
	}

	public static String getQuery(Map params, String encode) {
		StringBuffer returnValue = new StringBuffer();
		for (String k : (Set<String>) params.keySet()) {
			String v = (String) params.get(k);
			try {
				// Only values are encoded; keys are used as they are. An unsupported charset
				// leaves the raw value in place.
				v = URLEncoder.encode(v, encode);
			} catch (UnsupportedEncodingException e) {
				log.error("", e);
			}
			// Every pair ends with '&', so a=1 gives a=1&, and an empty map gives an empty string.
			returnValue.append(k).append("=").append(v).append("&");
		}
		return returnValue.toString();
	}
}
