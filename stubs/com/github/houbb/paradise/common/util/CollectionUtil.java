/*
 * Stand-in for the maker's common library (com.github.houbb.paradise): only the members this
 * plugin calls.
 */
package com.github.houbb.paradise.common.util;

import java.util.Collection;

/**
 * 集合工具类
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

}
