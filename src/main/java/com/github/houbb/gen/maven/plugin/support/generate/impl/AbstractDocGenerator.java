/*
 * Base for the page generators: it keeps the output encoding and target directory given at
 * construction, and builds Freemarker templates loaded from the classpath that subclasses render
 * into files under targetDirectory.
 */
package com.github.houbb.gen.maven.plugin.support.generate.impl;

import com.github.houbb.gen.maven.plugin.support.generate.Generator;
import com.github.houbb.gen.maven.plugin.util.FreemarkerUtil;
import com.github.houbb.log.integration.core.Log;
import com.github.houbb.log.integration.core.LogFactory;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.IOException;

/**
 * 文档生成基础类
 */
public abstract class AbstractDocGenerator implements Generator {

    /**
     * Created with AbstractDocGenerator.class, so every subclass logs under this base class's
     * name.
     */
    protected final Log log = LogFactory.getLog(AbstractDocGenerator.class);

    /**
     * 编码
     */
    protected String encoding;

    /**
     * 目标路径
     */
    protected String targetDirectory;

    AbstractDocGenerator(String encoding, String targetDirectory) {
        this.encoding = encoding;
        this.targetDirectory = targetDirectory;
    }

    /**
     * 生成模板
     * @param ftlBaseDir 模板基础目录
     * @param ftlName 模板名称
     * @return 模板
     * @throws IOException if any
     */
    Template buildTemplate(final String ftlBaseDir, final String ftlName) throws IOException {
        // A configuration is fetched on every call using the stored encoding, and class loading is
        // then set relative to ftlBaseDir; getTemplate throws an IOException when ftlName can't be
        // found there.
        Configuration configuration = FreemarkerUtil.getConfiguration(encoding, true);
        configuration.setClassForTemplateLoading(FreemarkerUtil.class, ftlBaseDir);
        return configuration.getTemplate(ftlName);
    }
}
