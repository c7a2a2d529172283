// Stand-in for the web framework's per-thread store, which keeps the current request's objects
// (such as its RunData) under their class.
package com.alibaba.service.threadcontext;

import java.util.HashMap;
import java.util.Map;

public class ThreadContextService {
    public static final String SERVICE_NAME = "ThreadContextService";

    private final ThreadLocal<Map<Object, Object>> objects = new ThreadLocal<Map<Object, Object>>() {
        protected Map<Object, Object> initialValue() {
            return new HashMap<Object, Object>();
        }
    };

    public Object getObject(Object key) {
        return objects.get().get(key);
    }

    public void setObject(Object key, Object value) {
        objects.get().put(key, value);
    }
}
