/*
 * Stand-in for the WeChat share SDK class of the same name (no WeChat client can be had here).
 */
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject {
	public String webpageUrl;
}
