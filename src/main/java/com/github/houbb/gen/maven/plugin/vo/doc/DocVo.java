/*
 * Groups the documentation of one class: its class entry plus lists of field and method entries.
 * The setters store the given lists themselves, so a caller's later changes show through the
 * getters. Each part is null until set.
 */
package com.github.houbb.gen.maven.plugin.vo.doc;

import java.util.List;

/**
 * 一个类的文档信息：类、字段、方法
 */
public class DocVo {

    private DocClassVo docClassVo;

    private List<DocFieldVo> docFieldVoList;

    private List<DocMethodVo> docMethodVoList;

    public DocClassVo getDocClassVo() {
        return docClassVo;
    }

    public void setDocClassVo(DocClassVo docClassVo) {
        this.docClassVo = docClassVo;
    }

    public List<DocFieldVo> getDocFieldVoList() {
        return docFieldVoList;
    }

    public void setDocFieldVoList(List<DocFieldVo> docFieldVoList) {
        this.docFieldVoList = docFieldVoList;
    }

    public List<DocMethodVo> getDocMethodVoList() {
        return docMethodVoList;
    }

    public void setDocMethodVoList(List<DocMethodVo> docMethodVoList) {
        this.docMethodVoList = docMethodVoList;
    }

}
