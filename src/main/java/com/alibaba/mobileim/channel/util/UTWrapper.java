/*
 * Turns an event's fields into one debug line: page, id, an error marker, the three arguments and
 * the map, in that order.
 */
package com.alibaba.mobileim.channel.util;

import java.util.Map;

/**
 * Usage-tracking events of the channel; each is written to the channel's log.
 */
public final class UTWrapper {

    private static final String TAG = "UTWrapper";

    public static void commitCustomUTEvent(String page, int eventId, boolean isError, String arg1,
            String arg2, String arg3, Map<String, String> args) {
        // Null arguments print as "null" through string concatenation; for example, page "home",
        // id 7, error, args a, b, c and an empty map give "home 7 error a b c {}".
        WxLog.d(TAG, page + " " + eventId + (isError ? " error " : " ") + arg1 + " " + arg2 + " "
                + arg3 + " " + args);
    }
}
