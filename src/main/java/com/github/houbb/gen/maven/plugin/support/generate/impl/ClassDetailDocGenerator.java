/*
 * Renders one class detail page from a DocVo. generate first copies the class, method and field
 * data out of the DocVo into fields. It then fills the detail template with them and writes
 * ClassName.html under a directory built from the package name. When no DocVo was given the
 * defaults stay in place. Any exception during rendering is logged and swallowed.
 */
package com.github.houbb.gen.maven.plugin.support.generate.impl;

import com.github.houbb.gen.maven.plugin.constant.DocConstant;
import com.github.houbb.gen.maven.plugin.util.FreemarkerUtil;
import com.github.houbb.gen.maven.plugin.vo.doc.DocClassVo;
import com.github.houbb.gen.maven.plugin.vo.doc.DocFieldVo;
import com.github.houbb.gen.maven.plugin.vo.doc.DocMethodVo;
import com.github.houbb.gen.maven.plugin.vo.doc.DocVo;
import com.github.houbb.paradise.common.util.ObjectUtil;
import com.github.houbb.paradise.common.util.PathUtil;

import freemarker.template.Template;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 类信息
 */
public class ClassDetailDocGenerator extends AbstractDocGenerator {

    private DocVo docVo;
    /**
     * These default to an empty object and empty lists, so the two-argument constructor still
     * reaches the template with non-null values.
     */
    private DocClassVo docClassVo = new DocClassVo();
    private List<DocMethodVo> docMethodVoList = new LinkedList<>();
    private List<DocFieldVo> docFieldVoList = new LinkedList<>();

    public ClassDetailDocGenerator(String encoding, String targetDirectory) {
        super(encoding, targetDirectory);
    }

    public ClassDetailDocGenerator(String encoding, String targetDirectory, DocVo docVo) {
        super(encoding, targetDirectory);
        this.docVo = docVo;
    }

    @Override
    public void generate() {
        init();
        createDetail();
    }

    private void init() {
        // Replaces the defaults with the DocVo's values; only docClassVo is null-checked later, so
        // the lists reach the template exactly as the DocVo returns them.
        if(ObjectUtil.isNotNull(docVo)) {
            docClassVo = docVo.getDocClassVo();
            docMethodVoList = docVo.getDocMethodVoList();
            docFieldVoList = docVo.getDocFieldVoList();
        }
    }

    /**
     * 创建类详情页面
     */
    private void createDetail() {
        try {
            // Without a class there is no name to build the file path from, so no page is written.
            if(ObjectUtil.isNotNull(docClassVo)) {
                final String className = docClassVo.getName();
                final String packageName = docClassVo.getPackageName();
                Template template = buildTemplate(DocConstant.FTL_BASE_PACKAGE,
                        DocConstant.FTL_DETAIL_CLASS_DOC_PATH);

                Map<String, Object> root = new HashMap<>();
                root.put("class", docClassVo);
                root.put("methods", docMethodVoList);
                root.put("fields", docFieldVoList);

                final String packagePath = PathUtil.packageToPath(packageName);
                // 包路径信息
                final String targetFile = targetDirectory + File.separator + packagePath + File.separator + className +".html";

                FreemarkerUtil.createFile(template, targetFile, root, true);
            }
        } catch (Exception e) {
            log.error("create index meet ex: "+e, e);
        }
    }


}
