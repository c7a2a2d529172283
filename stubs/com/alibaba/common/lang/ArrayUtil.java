// Stand-in for the server framework's array helper: only toMap, which VelocityTools uses.
package com.alibaba.common.lang;

import java.util.LinkedHashMap;
import java.util.Map;

public class ArrayUtil {
    /** Each row is { key, value }; later rows replace earlier ones with the same key. */
    public static Map toMap(Object[][] array) {
        if (array == null) {
            return null;
        }
        Map map = new LinkedHashMap();
        for (Object[] row : array) {
            map.put(row[0], row[1]);
        }
        return map;
    }
}
