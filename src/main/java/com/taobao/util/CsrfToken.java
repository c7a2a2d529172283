/*
 * Keeps one random token per session: getToken makes and stores it on first use, and check
 * compares it with one request parameter.
 */
package com.taobao.util;

import com.alibaba.turbine.service.rundata.RunData;

import java.util.Map;
import java.util.UUID;

/**
 * 防止跨站请求伪造的token: kept in the session, posted back by the form.
 */
public class CsrfToken {

	public static final String SESSION_KEY = "_csrf_token";

	/**
	 * The session's token, made on first use; pages put it in the form field that
	 * CsrfTokenValidator checks.
	 */
	public static String getToken(RunData rundata) {
		Map<String, Object> session = rundata.getSession();
		String token = (String) session.get(SESSION_KEY);
		if (token == null) {
			// Later calls in the same session return this same value for as long as the session
			// keeps it.
			token = UUID.randomUUID().toString();
			session.put(SESSION_KEY, token);
		}
		return token;
	}

	/**
	 * True when the request posts the session's token under key. No request data, no session
	 * token or another value all fail.
	 */
	public static boolean check(RunData rundata, String key) {
		if (rundata == null) {
			return false;
		}
		Object token = rundata.getSession().get(SESSION_KEY);
		// A missing parameter becomes equals(null), which is false.
		return token != null && token.equals(rundata.getParameters().get(key));
	}
}
