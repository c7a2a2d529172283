package com.alibaba.sdk.android.trace;

import android.util.Log;

/**
 * Stand-in for the sign-in/trade SDK's logger: writes to the Android log.
 */
public class AliSDKLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
