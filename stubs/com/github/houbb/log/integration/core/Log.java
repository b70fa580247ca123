/*
 * Stand-in for the maker's logging library (com.github.houbb.log): each call is handed to an
 * SLF4J logger, which Maven provides at run time.
 */
package com.github.houbb.log.integration.core;

import org.slf4j.Logger;

/**
 * 日志
 */
public class Log {

    private final Logger logger;

    Log(Logger logger) {
        this.logger = logger;
    }

    public void debug(String format, Object... args) {
        logger.debug(format, args);
    }

    public void info(String format, Object... args) {
        logger.info(format, args);
    }

    public void warn(String format, Object... args) {
        logger.warn(format, args);
    }

    public void error(String format, Object... args) {
        logger.error(format, args);
    }

}
