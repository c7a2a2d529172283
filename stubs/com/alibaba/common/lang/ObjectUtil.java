package com.alibaba.common.lang;

/**
 * Stands in for the server framework's com.alibaba.common.lang.ObjectUtil: toString that gives ""
 * for null.
 */
public class ObjectUtil {

    public static String toString(Object object) {
        return object == null ? "" : object.toString();
    }
}
