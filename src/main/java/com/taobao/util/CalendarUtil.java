/*
 * Parses date text strictly against a caller-given pattern.
 */
package com.taobao.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class CalendarUtil {

	/**
	 * Parses the whole text strictly with the pattern, so "2020-02-30" fails. A null text gives
	 * null; text that does not match throws.
	 */
	public static Date parseString2Date(String text, String pattern) throws ParseException {
		if (text == null) {
			return null;
		}
		// A new formatter per call, since SimpleDateFormat is not thread-safe.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		ParsePosition pos = new ParsePosition(0);
		Date date = format.parse(text, pos);
		// The index check rejects trailing text: "2020-01-01x" with "yyyy-MM-dd" stops at 10 of 11
		// characters and throws.
		if (date == null || pos.getIndex() != text.length()) {
			throw new ParseException("Unparseable date: " + text, pos.getErrorIndex());
		}
		return date;
	}
}
