/*
 * Every helper except toCamelCase passes its arguments straight to commons-lang StringUtils, so
 * nulls and edge cases behave as commons-lang defines them. toCamelCase is written out here:
 * separators are dropped, one at the start uppercases nothing, and letters not after a separator
 * keep their case, so "_ABC def" becomes "aBCDef".
 */
package com.alibaba.common.lang;

import org.apache.commons.lang.StringUtils;

/**
 * Stands in for the server framework's com.alibaba.common.lang.StringUtil: the string helpers the
 * utility library calls, handed on to commons-lang.
 */
public class StringUtil {

    public static boolean isBlank(String str) {
        return StringUtils.isBlank(str);
    }

    public static boolean isNotBlank(String str) {
        return StringUtils.isNotBlank(str);
    }

    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return StringUtils.isNotEmpty(str);
    }

    public static boolean equals(String str1, String str2) {
        return StringUtils.equals(str1, str2);
    }

    public static boolean equalsIgnoreCase(String str1, String str2) {
        return StringUtils.equalsIgnoreCase(str1, str2);
    }

    /** The string, or "" when it is blank. */
    public static String defaultIfBlank(String str) {
        return StringUtils.defaultIfBlank(str, "");
    }

    public static String defaultIfNull(String str, String defaultStr) {
        return StringUtils.defaultString(str, defaultStr);
    }

    public static String toLowerCase(String str) {
        return StringUtils.lowerCase(str);
    }

    public static String trim(String str) {
        return StringUtils.trim(str);
    }

    public static String trimToEmpty(String str) {
        return StringUtils.trimToEmpty(str);
    }

    public static String trimToNull(String str) {
        return StringUtils.trimToNull(str);
    }

    public static String replace(String text, String repl, String with) {
        return StringUtils.replace(text, repl, with);
    }

    public static String overlay(String str, String overlay, int start, int end) {
        return StringUtils.overlay(str, overlay, start, end);
    }

    /** Splits on whitespace. */
    public static String[] split(String str) {
        return StringUtils.split(str);
    }

    public static String[] split(String str, char separatorChar) {
        return StringUtils.split(str, separatorChar);
    }

    /** Splits on any of the separator characters; runs of them count as one. */
    public static String[] split(String str, String separatorChars) {
        return StringUtils.split(str, separatorChars);
    }

    public static String chomp(String str, String separator) {
        return StringUtils.chomp(str, separator);
    }

    public static boolean contains(String str, String searchStr) {
        return StringUtils.contains(str, searchStr);
    }

    public static int lastIndexOf(String str, String searchStr) {
        return StringUtils.lastIndexOf(str, searchStr);
    }

    public static String substring(String str, int start, int end) {
        return StringUtils.substring(str, start, end);
    }

    public static String substringAfter(String str, String separator) {
        return StringUtils.substringAfter(str, separator);
    }

    public static String substringBefore(String str, String separator) {
        return StringUtils.substringBefore(str, separator);
    }

    /** "item_detail.vm" becomes "itemDetail.vm": '_', '-' and spaces join words, first letter lower. */
    public static String toCamelCase(String str) {
        if (StringUtils.isEmpty(str)) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.length());
        boolean upper = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '_' || c == '-' || Character.isWhitespace(c)) {
                upper = sb.length() > 0;
            } else {
                sb.append(sb.length() == 0 ? Character.toLowerCase(c) : upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }
}
