/*
 * Stand-in for the maker's common library (com.github.houbb.paradise): only the members this
 * plugin calls.
 */
package com.github.houbb.paradise.common.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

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
            return getFileContent(new FileInputStream(path), "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @param inputStream 输入流，读完后关闭
     * @param charset 编码
     * @return 全部内容
     */
    public static String getFileContent(InputStream inputStream, String charset) {
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), Charset.forName(charset));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
