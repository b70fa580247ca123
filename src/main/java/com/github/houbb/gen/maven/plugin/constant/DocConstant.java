/*
 * Gathers the resource paths the doc generator reads from: one base directory, the template folder
 * and help markdown file built on it, and bare template file names that carry no directory part.
 */
package com.github.houbb.gen.maven.plugin.constant;

/**
 * 文档常量
 *
 */
public final class DocConstant {

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private DocConstant() {
    }

    /**
     * Shared prefix for FTL_BASE_PACKAGE and MD_HELP_DOC_PATH, so changing it moves both of them.
     */
    private static final String DOC_BASE_PATH = "/gen-maven-plugin/doc";

    /**
     * ftl 路径
     * （1）需要生成的模板文件都放在这下面。
     */
    public static final String FTL_BASE_PACKAGE = DOC_BASE_PATH + "/" + "app/ftl";

    /**
     * ftl 路径
     */
    public static final String FTL_HELP_DOC_PATH = "helpDoc.ftl";

    /**
     * ftl 路径
     */
    public static final String FTL_INDEX_DOC_PATH = "index.ftl";

    /**
     * 类索引 ftl 文件路径
     */
    public static final String FTL_INDEX_CLASS_DOC_PATH = "indexClass.ftl";

    /**
     * 包索引 ftl 文件路径
     */
    public static final String FTL_INDEX_PACKAGE_DOC_PATH = "indexPackage.ftl";

    /**
     * 标签索引ftl 文件路径
     */
    public static final String FTL_INDEX_TAG_DOC_PATH = "indexTag.ftl";

    /**
     * 详情文档ftl 文件路径
     */
    public static final String FTL_DETAIL_CLASS_DOC_PATH = "detailClass.ftl";

    /**
     * md 介绍
     */
    public static final String MD_HELP_DOC_PATH = DOC_BASE_PATH + "/" + "app/md/help-doc.md";

}
