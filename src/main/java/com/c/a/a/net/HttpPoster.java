/*
 * Sends one POST over HttpURLConnection, writes the form body, checks the status and reads the
 * whole reply into memory; the connection is released on every path.
 */
package com.c.a.a.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking form post used by RemoteApi: sends params as the request body and returns the reply
 * body as UTF-8 text, or null when the request fails or the server does not answer 200.
 */
public final class HttpPoster {

	/**
	 * 15,000 ms, used for connecting and for each read.
	 */
	private static final int TIMEOUT = 15000;

	public static String sendPost(String url, String params) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			// Required before getOutputStream, which otherwise refuses to open a request body.
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			// A null params throws here and, like any other failure, is caught below and turned
			// into null.
			out.write(params.getBytes("UTF-8"));
			out.close();
			// Any status but 200 yields null without reading the body, including other 2xx codes
			// such as 204.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads in 4 KB chunks until the stream reports its end with -1.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			// Always decoded as UTF-8, whatever charset the reply declares.
			return body.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				// Runs after the early return and after an exception too.
				conn.disconnect();
			}
		}
	}
}
