/*
 * Stand-in for the maker's common library (com.github.houbb.paradise): only the members this
 * plugin calls.
 */
package com.github.houbb.paradise.common.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * 文件工具类
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * @param path 文件路径
     * @return 文件内容 (UTF-8)
     */
    public static String getFileContent(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
