package com.alibaba.common.lang;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Stands in for the server framework's com.alibaba.common.lang.StringEscapeUtil: HTML escaping,
 * handed on to commons-lang.
 */
public class StringEscapeUtil {

    public static String escapeHtml(String str) {
        return StringEscapeUtils.escapeHtml(str);
    }
}
