package com.github.houbb.gen.maven.plugin.vo.doc;

/**
 * 字段信息
 */
public class DocFieldVo extends BaseDocVo {
}
