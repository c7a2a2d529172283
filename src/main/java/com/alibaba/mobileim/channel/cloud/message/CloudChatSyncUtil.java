/*
 * Turns a URL's query string into a name-to-value map through Android's Uri parser.
 */
package com.alibaba.mobileim.channel.cloud.message;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class CloudChatSyncUtil {

    /**
     * The decoded query parameters of url, the first value of each name; null for a null url.
     */
    public static Map<String, String> parseQueryString(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        Map<String, String> params = new HashMap<String, String>();
        // Opaque URIs such as mailto: have no query part, and getQueryParameterNames throws on
        // them, so they yield an empty map instead.
        if (uri.isHierarchical()) {
            // The names come as a set, so a repeated name is put only once.
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}
