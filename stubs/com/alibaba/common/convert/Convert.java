package com.alibaba.common.convert;

/**
 * Stands in for the server framework's com.alibaba.common.convert.Convert: an object (a number or
 * its text) as int or long; anything else throws.
 */
public class Convert {

    public static int asInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value).trim());
    }

    public static long asLong(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value).trim());
    }
}
