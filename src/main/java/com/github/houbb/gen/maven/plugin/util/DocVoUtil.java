/*
 * Reads class metadata from a DocVo's DocClassVo: the name, the package, their dotted join, and
 * the tag string split into separate tags. Each method reads docVo.getDocClassVo() directly, so
 * neither may be null.
 */
package com.github.houbb.gen.maven.plugin.util;

import com.github.houbb.gen.maven.plugin.vo.doc.DocClassVo;
import com.github.houbb.gen.maven.plugin.vo.doc.DocVo;
import com.github.houbb.paradise.common.util.ArrayUtil;
import com.github.houbb.paradise.common.util.StringUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * 文档工具类
 */
public final class DocVoUtil {

    /**
     * Private so the class is used only through its static methods.
     */
    private DocVoUtil() {
    }

    /**
     * 获取类名称
     * @param docVo 文档信息
     * @return 名称
     */
    public static String getClassName(final DocVo docVo) {
        DocClassVo docClassVo = docVo.getDocClassVo();
        return docClassVo.getName();
    }

    /**
     * 获取包名称
     * @param docVo 文档信息
     * @return 名称
     */
    public static String getPackageName(final DocVo docVo) {
        DocClassVo docClassVo = docVo.getDocClassVo();
        return docClassVo.getPackageName();
    }

    /**
     * 获取完成的类名
     * @param docVo 文档信息
     * @return 名称
     */
    public static String getFullClassName(final DocVo docVo) {
        String className = getClassName(docVo);
        String packageName = getPackageName(docVo);
        // For package "a.b" and class "C" this gives "a.b.C"; an empty package gives ".C".
        return String.format("%s.%s", packageName, className);
    }

    /**
     * 获取标签列表
     * @param docVo 文档信息
     * @return 标签列表
     */
    public static List<String> getTagList(final DocVo docVo) {
        // 初始化
        final List<String> stringList = new LinkedList<>();
        DocClassVo docClassVo = docVo.getDocClassVo();

        //解析表达式 ["of"]
        final String tags = docClassVo.getTags();
        // At least three characters means something is left once the first and last characters are
        // stripped.
        if(StringUtil.isNotEmpty(tags) && tags.length() >= 3) {
            // Drops the first and last characters, taken to be the brackets.
            final String innerTags = tags.substring(1, tags.length()-1);
            final String[] tagArray = innerTags.split(", ");
            if(ArrayUtil.isNotEmpty(tagArray)) {
                for(String s : tagArray) {
                    // Tags ["of", "to"] become inner "of", "to", which splits and unquotes to of
                    // and to.
                    stringList.add(s.trim().replaceAll("\"", ""));
                }
            }
        }

        return stringList;
    }

    /**
     * 标签列表 “[]”
     * @param docVo 文档信息
     * @return 标签列表
     */
    public static String[] getTags(final DocVo docVo) {
        DocClassVo docClassVo = docVo.getDocClassVo();
        final String tags = docClassVo.getTags();
        // Brackets and quotes stay, so ["of", "to"] gives ["of" and "to"].
        return tags.split(", ");
    }

}
