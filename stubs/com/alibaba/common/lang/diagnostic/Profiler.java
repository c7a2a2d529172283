package com.alibaba.common.lang.diagnostic;

import java.util.ArrayDeque;
import java.util.Deque;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stands in for the server framework's com.alibaba.common.lang.diagnostic.Profiler: per-thread
 * nested timing entries; release closes the latest one and logs its time at debug level.
 */
public final class Profiler {
    private static final Log log = LogFactory.getLog(Profiler.class);

    private static final ThreadLocal<Deque<Object[]>> entries = new ThreadLocal<Deque<Object[]>>() {
        protected Deque<Object[]> initialValue() {
            return new ArrayDeque<Object[]>();
        }
    };

    public static void enter(String message) {
        entries.get().push(new Object[] { message, System.currentTimeMillis() });
    }

    public static void release() {
        Object[] entry = entries.get().poll();
        if (entry != null && log.isDebugEnabled()) {
            log.debug(entry[0] + ": " + (System.currentTimeMillis() - (Long) entry[1]) + "ms");
        }
    }
}
