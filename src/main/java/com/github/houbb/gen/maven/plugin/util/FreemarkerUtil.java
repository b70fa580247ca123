/*
 * Builds FreeMarker configurations and renders a template into a file. getConfiguration either
 * makes a fresh configuration or returns one shared by all callers, created on its first request.
 * createFile writes with the output encoding of the template's own configuration.
 */
package com.github.houbb.gen.maven.plugin.util;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;

/**
 * freemarker 工具类
 */
public final class FreemarkerUtil {

    /**
     * 共用的配置
     */
    private static Configuration configuration;

    private FreemarkerUtil() {
    }

    /**
     * 获取配置
     * @param encoding 模板及输出的编码
     * @param isNew 是否新建；否则使用共用的配置
     * @return 配置
     */
    public static synchronized Configuration getConfiguration(String encoding, boolean isNew) {
        // The shared configuration keeps the encoding of the call that created it, and later
        // encodings are ignored.
        if (!isNew && configuration != null) {
            return configuration;
        }
        Configuration newConfiguration = new Configuration(Configuration.VERSION_2_3_32);
        newConfiguration.setDefaultEncoding(encoding);
        newConfiguration.setOutputEncoding(encoding);
        // With isNew true nothing is cached, so a caller may change its copy freely.
        if (!isNew) {
            configuration = newConfiguration;
        }
        return newConfiguration;
    }

    /**
     * 根据模板生成文件，缺少的父目录会被创建
     * @param template 模板
     * @param targetFile 目标文件
     * @param root 数据
     * @param isOverwriteWhenExists 文件已存在时是否覆盖
     * @throws IOException if any
     * @throws TemplateException if any
     */
    public static void createFile(Template template, String targetFile, Map root,
                                  boolean isOverwriteWhenExists) throws IOException, TemplateException {
        File file = new File(targetFile);
        // With overwriting off, an existing file is kept untouched and the method returns without
        // error.
        if (file.exists() && !isOverwriteWhenExists) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null) {
            // The result of mkdirs is not checked; if the folder is still missing, opening the
            // stream throws FileNotFoundException.
            parent.mkdirs();
        }
        // This must not be null, because OutputStreamWriter throws on a null charset name;
        // getConfiguration always sets it.
        String outputEncoding = template.getConfiguration().getOutputEncoding();
        // FileOutputStream truncates an existing file, and try-with-resources closes the writer
        // even when processing throws.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), outputEncoding)) {
            template.process(root, writer);
        }
    }

}
