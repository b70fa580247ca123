/*
 * Copies the bundled static assets from the application resources directory into
 * targetDirectory/static. It walks the source tree recursively, so subdirectories are recreated
 * and every file is copied byte for byte. A copy failure is logged and not rethrown, so the
 * caller's generation carries on.
 */
package com.github.houbb.gen.maven.plugin.support.generate.impl;

import com.github.houbb.paradise.common.util.ArrayUtil;
import com.github.houbb.paradise.common.util.PathUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 允许资源信息拷贝
 */
public class AppResourceDocGenerator extends AbstractDocGenerator {

    public AppResourceDocGenerator(String encoding, String targetDirectory) {
        super(encoding, targetDirectory);
    }

    @Override
    public void generate() {
        // The source location is fixed under the app resources path; only the target side comes
        // from the constructor.
        final String sourceDir = PathUtil.getAppResourcesPath()
                + "/gen-maven-plugin/doc/app/static";

        // 复制到目标路径下面
        try {
            copyDir(sourceDir, targetDirectory+"/static");
        } catch (IOException e) {
            log.error("复制资源文件出现异常！", e);
        }
    }

    /**
     * 拷贝目录
     * @param sourceDir 原始目录
     * @param targetDir 目标目录
     * @throws IOException if any
     */
    @Deprecated
    private void copyDir(final String sourceDir, final String targetDir) throws IOException {
        //获取要被拷贝的目录下的所有文件
        File file = new File(sourceDir);
        // File.list returns null when sourceDir is missing or is not a directory; the loop below
        // runs only when ArrayUtil.isNotEmpty accepts the result.
        String[] fileNames = file.list();
        //如果拷贝的目标路径目录不存在，则建立该目录
        if (!(new File(targetDir)).exists()) {
            // mkdir creates a single level, so the parent of targetDir must already exist. The
            // recursion meets this by creating each directory before descending into it:
            // static/css is made before static/css/a.css is copied.
            boolean result = (new File(targetDir)).mkdir();
            log.debug("copy dir make dir: {}", result);
        }
        //遍历要复制该目录下的全部文件
        if(ArrayUtil.isNotEmpty(fileNames)) {
            for (String fileName : fileNames) {
                //如果当前项为子目录 进行递归
                if ((new File(sourceDir + File.separator + fileName)).isDirectory()) {
                    copyDir(sourceDir + File.separator + fileName,
                            targetDir + File.separator + fileName);
                }
                //如果当前是文件则进行文件拷贝
                if ((new File(sourceDir + File.separator + fileName)).isFile()) {
                    copyFile(sourceDir + File.separator + fileName,
                            targetDir + File.separator + fileName);
                }
            }
        }
    }

    /**
     * 拷贝文件
     * @param sourceFile 原文件
     * @param targetPath 目标路径
     * @throws IOException if any
     */
    @Deprecated
    private void copyFile(String sourceFile, String targetPath) throws IOException {
        File oldFile = new File(sourceFile);

        // 目标文件不存在的话，拷贝时会自动创建文件。
        // The bytes pass through unchanged, so images and fonts are copied intact.
        Files.copy(oldFile.toPath(), new File(targetPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    @Deprecated
    private static void write(final String path, final String content, final String encoding) throws IOException {
        File file = new File(path);

        // The content is encoded with the given charset name and any existing file is truncated;
        // closing the writer in try-with-resources flushes the buffer.
        try(BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), encoding))) {
            writer.write(content);
        }
    }

}
