package com.alibaba.common.lang.i18n;

import java.util.Locale;

/**
 * Stands in for the server framework's com.alibaba.common.lang.i18n.LocaleInfo: a locale with its
 * charset.
 */
public class LocaleInfo {
    private final Locale locale;

    private final String charset;

    public LocaleInfo(Locale locale, String charset) {
        this.locale = locale;
        this.charset = charset;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getCharset() {
        return charset;
    }

    public String toString() {
        return locale + ":" + charset;
    }
}
