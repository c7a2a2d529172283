package com.alibaba.common.lang.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Stands in for the server framework's com.alibaba.common.lang.internal.Entities: a table of
 * HTML entity names, HTML40 filled from the names commons-lang knows.
 */
public class Entities {
    public static final Entities HTML40 = new Entities();

    private final Map<Integer, String> names = new ConcurrentHashMap<Integer, String>();

    private final Map<String, Integer> values = new ConcurrentHashMap<String, Integer>();

    private Entities() {
        for (int c = 0; c < 0x10000; c++) {
            String escaped = StringEscapeUtils.escapeHtml(String.valueOf((char) c));
            if (escaped.startsWith("&") && !escaped.startsWith("&#")) {
                addEntity(escaped.substring(1, escaped.length() - 1), c);
            }
        }
    }

    public void addEntity(String name, int value) {
        names.put(value, name);
        values.put(name, value);
    }

    public String getEntityName(int value) {
        return names.get(value);
    }

    /** The character of the name, or -1. */
    public int getEntityValue(String name) {
        Integer value = values.get(name);
        return value == null ? -1 : value;
    }
}
