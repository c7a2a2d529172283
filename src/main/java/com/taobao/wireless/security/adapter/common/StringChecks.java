/*
 * Null-safe string tests; " " counts as not empty for isEmpty but as blank for isNotBlank.
 */
package com.taobao.wireless.security.adapter.common;

public final class StringChecks {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** false for null, empty or whitespace only. */
    public static boolean isNotBlank(String s) {
        return s != null && s.trim().length() > 0;
    }
}
