/*
 * Stand-in for the maker's common library (com.github.houbb.paradise): only the members this
 * plugin calls.
 */
package com.github.houbb.paradise.common.util;

/**
 * 数组工具类
 */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }

}
