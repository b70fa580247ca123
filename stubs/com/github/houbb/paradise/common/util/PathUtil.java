/*
 * Stand-in for the maker's common library (com.github.houbb.paradise): only the members this
 * plugin calls.
 */
package com.github.houbb.paradise.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * 路径工具类
 */
public final class PathUtil {

    /**
     * 从 jar 中解压出的资源目录，只解压一次
     */
    private static String unpackedJarPath;

    private PathUtil() {
    }

    /**
     * @param packageName 如 a.b.C
     * @return 如 a/b/C
     */
    public static String packageToPath(String packageName) {
        return packageName.replace('.', '/');
    }

    /**
     * 应用资源所在的磁盘目录：class path 根为目录时即为该目录；为 jar 时，解压到临时目录。
     * @return 目录路径
     */
    public static synchronized String getAppResourcesPath() {
        try {
            File root = new File(PathUtil.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (root.isDirectory()) {
                return root.getPath();
            }
            if (unpackedJarPath == null) {
                unpackedJarPath = unpack(root).toString();
            }
            return unpackedJarPath;
        } catch (Exception e) {
            throw new IllegalStateException("app resources not found", e);
        }
    }

    private static Path unpack(File jar) throws IOException {
        Path dir = Files.createTempDirectory("gen-maven-plugin");
        try (JarFile jarFile = new JarFile(jar)) {
            Enumeration<JarEntry> entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                Path target = dir.resolve(entry.getName());
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                    continue;
                }
                Files.createDirectories(target.getParent());
                try (InputStream in = jarFile.getInputStream(entry)) {
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return dir;
    }

}
