/*
 * Stand-in for the WeChat share SDK class of the same name (no WeChat client can be had here).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

/** Hands out an API that finds no WeChat client installed, so nothing is ever sent. */
public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId) {
		// All calls fail here, WeChat installed or not, unlike the real SDK.
		return new IWXAPI() {
			public boolean registerApp(String id) {
				return false;
			}

			public boolean isWXAppInstalled() {
				return false;
			}

			public int getWXAppSupportAPI() {
				return 0;
			}

			public boolean sendReq(SendMessageToWX.Req req) {
				return false;
			}
		};
	}
}
