/*
 * Stand-in for the maker's logging library (com.github.houbb.log): gives a Log over SLF4J.
 */
package com.github.houbb.log.integration.core;

import org.slf4j.LoggerFactory;

/**
 * 日志工厂
 */
public final class LogFactory {

    private LogFactory() {
    }

    public static Log getLog(Class<?> clazz) {
        return new Log(LoggerFactory.getLogger(clazz));
    }

}
