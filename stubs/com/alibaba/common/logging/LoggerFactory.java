package com.alibaba.common.logging;

import org.apache.commons.logging.LogFactory;

/**
 * Stands in for the server framework's com.alibaba.common.logging.LoggerFactory: loggers handed
 * on to commons-logging.
 */
public class LoggerFactory {

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(LogFactory.getLog(clazz));
    }
}
