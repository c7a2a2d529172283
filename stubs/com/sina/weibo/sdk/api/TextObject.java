/*
 * Stand-in for the Weibo share SDK class of the same name (no Weibo client can be had here).
 */
package com.sina.weibo.sdk.api;

public class TextObject {
	public String text;
}
