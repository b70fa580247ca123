package com.github.houbb.gen.maven.plugin.vo.doc;

/**
 * 方法信息
 */
public class DocMethodVo extends BaseDocVo {
}
