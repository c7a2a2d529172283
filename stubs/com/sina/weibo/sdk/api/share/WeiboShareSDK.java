/*
 * Stand-in for the Weibo share SDK class of the same name (no Weibo client can be had here).
 */
package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.Intent;

/** Hands out a share API that finds no Weibo client installed, so nothing is ever sent. */
public class WeiboShareSDK {

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		// All calls return false, Weibo client installed or not, unlike the real SDK.
		return new IWeiboShareAPI() {
			public boolean registerApp() {
				return false;
			}

			public boolean isWeiboAppInstalled() {
				return false;
			}

			public boolean sendRequest(SendMultiMessageToWeiboRequest request) {
				return false;
			}

			public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response) {
				return false;
			}
		};
	}
}
