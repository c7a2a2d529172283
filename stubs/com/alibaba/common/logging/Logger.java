package com.alibaba.common.logging;

import org.apache.commons.logging.Log;

/**
 * Stands in for the server framework's com.alibaba.common.logging.Logger: the levels the library
 * logs at, written through commons-logging.
 */
public class Logger {
    private final Log log;

    Logger(Log log) {
        this.log = log;
    }

    public void debug(Object message) {
        log.debug(message);
    }

    public void debug(Object message, Throwable t) {
        log.debug(message, t);
    }

    public void warn(Object message, Throwable t) {
        log.warn(message, t);
    }

    public void error(Object message, Throwable t) {
        log.error(message, t);
    }
}
