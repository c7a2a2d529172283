/*
 * Stand-in for the WeChat share SDK class of the same name (no WeChat client can be had here).
 */
package com.tencent.mm.sdk.openapi;

import android.graphics.Bitmap;

public class WXMediaMessage {
	public WXWebpageObject mediaObject;
	public String title;
	public String description;
	public Bitmap thumb;

	public WXMediaMessage(WXWebpageObject mediaObject) {
		this.mediaObject = mediaObject;
	}

	public void setThumbImage(Bitmap bitmap) {
		// The real SDK compresses it into thumbData bytes instead.
		thumb = bitmap;
	}
}
