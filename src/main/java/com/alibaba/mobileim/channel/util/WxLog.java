/*
 * Thin static wrappers over android.util.Log that keep its levels and tags.
 */
package com.alibaba.mobileim.channel.util;

import android.util.Log;

/**
 * The channel's log, written to the Android log.
 */
public final class WxLog {

    public static void v(String tag, String msg) {
        // String.valueOf makes a null message print as the text "null" instead of reaching Log as
        // null; the other message overloads do the same.
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, Throwable tr) {
        // No message is given, so Log writes only the throwable and its stack trace.
        Log.w(tag, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
