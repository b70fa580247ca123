/*
 * Builds the help page. It reads a markdown file from the application resources, converts it to
 * HTML with pegdown, places that HTML into the help template and writes the result as
 * help-doc.html in targetDirectory. Failures at any step, including a missing template, are logged
 * instead of thrown.
 */
package com.github.houbb.gen.maven.plugin.support.generate.impl;

import com.github.houbb.gen.maven.plugin.constant.DocConstant;
import com.github.houbb.gen.maven.plugin.util.FreemarkerUtil;
import com.github.houbb.paradise.common.util.FileUtil;
import com.github.houbb.paradise.common.util.PathUtil;

import freemarker.template.Template;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.pegdown.PegDownProcessor;

/**
 * 帮助文档，基于 pegdown 将 markdown 转换为 html
 */
public class HelpDocGenerator  extends AbstractDocGenerator {

    public HelpDocGenerator(String encoding, String targetDirectory) {
        super(encoding, targetDirectory);
    }

    @Override
    public void generate() {
        try {
            String html = getHelpDocHtmlContent();
            Template template = buildTemplate(DocConstant.FTL_BASE_PACKAGE, DocConstant.FTL_HELP_DOC_PATH);

            Map<String, Object> root = new HashMap<>();
            // The converted markdown is the only value the template is given.
            root.put("html", html);

            // 目标文件
            String targetFile = targetDirectory + File.separator + "help-doc.html";

            FreemarkerUtil.createFile(template, targetFile, root, true);
        } catch (Exception e) {
            log.error("HelpDocGenerator gen meet ex:{}", e);
        }
    }

    /**
     * 获取帮助文档 HTML 格式的文本
     * @return html 文本
     */
    private String getHelpDocHtmlContent() {
        // A new processor is made on every call; the markdown path is MD_HELP_DOC_PATH appended to
        // the app resources path.
        PegDownProcessor peg = new PegDownProcessor();
        String filePath = PathUtil.getAppResourcesPath()
                + DocConstant.MD_HELP_DOC_PATH;

        String md = FileUtil.getFileContent(filePath);
        return peg.markdownToHtml(md);
    }

}
