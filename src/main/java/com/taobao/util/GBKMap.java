/*
 * Converts Chinese text between simplified and traditional forms; null goes through as null.
 */
package com.taobao.util;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

/**
 * 简繁体中文转换, handed on to opencc4j.
 */
public class GBKMap {

	/**
	 * 简体转繁体
	 */
	public static String covGBKS2T(String str) {
		return str == null ? null : ZhConverterUtil.toTraditional(str);
	}

	/**
	 * 繁体转简体
	 */
	public static String covGBKT2S(String str) {
		return str == null ? null : ZhConverterUtil.toSimple(str);
	}
}
