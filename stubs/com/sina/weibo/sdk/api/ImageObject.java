/*
 * Stand-in for the Weibo share SDK class of the same name (no Weibo client can be had here).
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
	public Bitmap bitmap;

	public void setImageObject(Bitmap bitmap) {
		// The real SDK compresses it into imageData.
		this.bitmap = bitmap;
	}
}
