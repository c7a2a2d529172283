package com.alibaba.common.lang.i18n;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stands in for the server framework's com.alibaba.common.lang.i18n.LocaleUtil: the per-thread
 * locale context, locale parsing and the bundle names a locale falls back through.
 */
public class LocaleUtil {
    private static final Set<Locale> AVAILABLE = new HashSet<Locale>(Arrays.asList(Locale.getAvailableLocales()));

    private static final ThreadLocal<LocaleInfo> context = new ThreadLocal<LocaleInfo>() {
        protected LocaleInfo initialValue() {
            return new LocaleInfo(Locale.getDefault(), Charset.defaultCharset().name());
        }
    };

    public static LocaleInfo getContext() {
        return context.get();
    }

    /** Sets this thread's locale context and returns the one it had. */
    public static LocaleInfo setContext(LocaleInfo info) {
        LocaleInfo old = context.get();
        context.set(info);
        return old;
    }

    /** "zh_CN" (or "zh-CN") to its locale; null when blank. */
    public static Locale parseLocale(String str) {
        str = str == null ? "" : str.trim();
        if (str.length() == 0) {
            return null;
        }
        String[] parts = str.split("[_-]", 3);
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
    }

    /** "zh_HK:utf-8" to the locale and its charset (the context's charset when none is given). */
    public static LocaleInfo parseLocaleInfo(String str) {
        int colon = str.indexOf(':');
        String charset = colon < 0 ? getContext().getCharset() : str.substring(colon + 1).trim();
        return new LocaleInfo(parseLocale(colon < 0 ? str : str.substring(0, colon)), charset);
    }

    public static boolean isLocaleSupported(Locale locale) {
        return locale != null && AVAILABLE.contains(locale);
    }

    public static boolean isCharsetSupported(String charset) {
        try {
            return charset != null && Charset.isSupported(charset);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The names to look a bundle up by, general first: base, base_lang, base_lang_COUNTRY,
     * base_lang_COUNTRY_variant (no underscore after an empty base).
     */
    public static List<String> calculateBundleNames(String baseName, Locale locale) {
        List<String> names = new ArrayList<String>(4);
        String name = baseName == null ? "" : baseName;
        names.add(name);
        String[] parts = { locale.getLanguage(), locale.getCountry(), locale.getVariant() };
        for (int i = 0; i < parts.length && parts[i].length() > 0; i++) {
            name = name.length() == 0 ? parts[i] : name + "_" + parts[i];
            names.add(name);
        }
        return names;
    }
}
