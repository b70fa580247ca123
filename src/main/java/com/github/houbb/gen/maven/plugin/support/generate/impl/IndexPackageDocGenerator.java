/*
 * Builds the package index page. generate first groups the documented classes by package name,
 * each group being a set of ClassViewVo that holds the simple name and the class's source path. It
 * then renders that map with the package index template into index/package-index.html under
 * targetDirectory. The map persists across calls, and errors are logged rather than thrown.
 */
package com.github.houbb.gen.maven.plugin.support.generate.impl;

import com.github.houbb.gen.maven.plugin.constant.DocConstant;
import com.github.houbb.gen.maven.plugin.util.DocVoUtil;
import com.github.houbb.gen.maven.plugin.util.FreemarkerUtil;
import com.github.houbb.gen.maven.plugin.vo.doc.DocVo;
import com.github.houbb.gen.maven.plugin.vo.doc.view.ClassViewVo;
import com.github.houbb.paradise.common.util.CollectionUtil;
import com.github.houbb.paradise.common.util.ObjectUtil;
import com.github.houbb.paradise.common.util.PathUtil;
import com.github.houbb.paradise.common.util.StringUtil;

import freemarker.template.Template;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 首页信息 (按照包名)
 */
public class IndexPackageDocGenerator extends AbstractDocGenerator {

    /**
     * 注解文档列表
     */
    private List<DocVo> docVoList;

    /**
     * 结果Map
     * key: 包名
     * value: 对应的类信息 (类名-类路径)
     */
    private Map<String, Set<ClassViewVo>> map = new HashMap<>();

    public IndexPackageDocGenerator(String encoding, String targetDirectory) {
        super(encoding, targetDirectory);
    }

    public IndexPackageDocGenerator(String encoding, String targetDirectory, List<DocVo> docVoList) {
        super(encoding, targetDirectory);
        this.docVoList = docVoList;
    }

    @Override
    public void generate() {
        init();
        createIndex();
    }

    private void init() {
        if(CollectionUtil.isEmpty(docVoList)) {
            return;
        }

        // Classes with an empty name are skipped and never reach the map.
        for(DocVo docVo : docVoList) {
            String className = DocVoUtil.getClassName(docVo);

            // 如果类名称不为空
            if(StringUtil.isNotEmpty(className)) {
                String packageName = DocVoUtil.getPackageName(docVo);
                // Look up the package's set or start a new one; the put below stores a new set and
                // simply re-stores an existing one. For example, classes A and B in package p end
                // up as {p: {A, B}}.
                Set<ClassViewVo> classViewVoSet = map.get(packageName);
                if(ObjectUtil.isNull(classViewVoSet)) {
                    classViewVoSet = new HashSet<>();
                }

                ClassViewVo classViewVo = new ClassViewVo();
                classViewVo.setClassName(className);

                final String fullClassName = DocVoUtil.getFullClassName(docVo);
                // The path is what packageToPath gives for the full class name, plus .java, which
                // is the same key form the class index uses.
                String classPackagePath = PathUtil.packageToPath(fullClassName) + ".java";
                classViewVo.setPackagePath(classPackagePath);

                // Whether two ClassViewVo count as duplicates here depends on ClassViewVo's equals
                // and hashCode.
                classViewVoSet.add(classViewVo);

                // 放入到结果中
                map.put(packageName, classViewVoSet);
            }
        }
    }

    /**
     * 创建首页信息
     */
    private void createIndex() {
        try {
            Template template = buildTemplate(DocConstant.FTL_BASE_PACKAGE, DocConstant.FTL_INDEX_PACKAGE_DOC_PATH);

            Map<String, Object> root = new HashMap<>();
            root.put("map", map);

            // 目标文件
            final String targetFile = targetDirectory + File.separator + "index" + File.separator +"package-index.html";

            FreemarkerUtil.createFile(template, targetFile, root, true);
        } catch (Exception e) {
            log.error("create index meet ex:{}", e);
        }
    }

}
