/*
 * Writes index.html into targetDirectory from the index template, passing it no data; any failure,
 * such as a missing template, is only logged.
 */
package com.github.houbb.gen.maven.plugin.support.generate.impl;

import com.github.houbb.gen.maven.plugin.constant.DocConstant;
import com.github.houbb.gen.maven.plugin.util.FreemarkerUtil;

import freemarker.template.Template;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 首页信息
 */
public class IndexDocGenerator extends AbstractDocGenerator {

    public IndexDocGenerator(String encoding, String targetDirectory) {
        super(encoding, targetDirectory);
    }

    @Override
    public void generate() {
        try {
            Template template = buildTemplate(DocConstant.FTL_BASE_PACKAGE, DocConstant.FTL_INDEX_DOC_PATH);

            // The template gets an empty root map, so any variable it references is undefined.
            Map<String, Object> root = new HashMap<>();
            // 这里暂时不加了

            // 目标文件
            String targetFile = targetDirectory + File.separator + "index.html";

            FreemarkerUtil.createFile(template, targetFile, root, true);
        } catch (Exception e) {
            log.error("generate meet ex:{}", e);
        }
    }

}
