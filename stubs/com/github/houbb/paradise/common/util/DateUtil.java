/*
 * Stand-in for the maker's common library (com.github.houbb.paradise): only the members this
 * plugin calls.
 */
package com.github.houbb.paradise.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * @return 当前时间，如 20261217144601123
     */
    public static String getCurrentTimeStampStr() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }

}
