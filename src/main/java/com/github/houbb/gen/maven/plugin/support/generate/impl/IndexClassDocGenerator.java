/*
 * Builds the class index page. generate first fills a map from each documented class's source path
 * to its simple name. It then hands that map to the class index template and writes
 * index/class-index.html under targetDirectory. The map field is never cleared, so calling
 * generate again keeps earlier entries. Rendering errors are logged, not thrown.
 */
package com.github.houbb.gen.maven.plugin.support.generate.impl;

import com.github.houbb.gen.maven.plugin.constant.DocConstant;
import com.github.houbb.gen.maven.plugin.util.DocVoUtil;
import com.github.houbb.gen.maven.plugin.util.FreemarkerUtil;
import com.github.houbb.gen.maven.plugin.vo.doc.DocVo;
import com.github.houbb.paradise.common.util.CollectionUtil;
import com.github.houbb.paradise.common.util.PathUtil;
import com.github.houbb.paradise.common.util.StringUtil;

import freemarker.template.Template;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页信息 (按照类)
 */
public class IndexClassDocGenerator extends AbstractDocGenerator {

    /**
     * 结果
     * key: 类路径
     * value: 类名称
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * 注解文档列表
     */
    private List<DocVo> docVoList;

    public IndexClassDocGenerator(String encoding, String targetDirectory, List<DocVo> docVoList) {
        super(encoding, targetDirectory);
        this.docVoList = docVoList;
    }

    @Override
    public void generate() {
        init();
        createIndex();
    }

    private void init() {
        // An empty list leaves the map empty, but createIndex still writes the page.
        if(CollectionUtil.isEmpty(docVoList)) {
            return;
        }
        for(DocVo docVo : docVoList) {
            String className = DocVoUtil.getClassName(docVo);

            if(StringUtil.isNotEmpty(className)) {
                String fullClassName = DocVoUtil.getFullClassName(docVo);

                // The key is the path packageToPath builds from the full class name plus .java. A
                // DocVo that repeats a full class name overwrites the earlier entry, and DocVos
                // with an empty class name are left out.
                String classPackagePath = PathUtil.packageToPath(fullClassName) + ".java";
                map.put(classPackagePath, className);
            }
        }
    }

    /**
     * 创建首页信息
     */
    private void createIndex() {
        try {
            Template template = buildTemplate(DocConstant.FTL_BASE_PACKAGE, DocConstant.FTL_INDEX_CLASS_DOC_PATH);

            Map<String, Object> root = new HashMap<>();
            root.put("map", map);

            // 目标文件
            final String targetFile = targetDirectory + File.separator + "index" + File.separator +"class-index.html";

            FreemarkerUtil.createFile(template, targetFile, root, true);
        } catch (Exception e) {
            log.error("create index meet ex:{}", e);
        }
    }
}
