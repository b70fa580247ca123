/*
 * Builds the tag index page. generate first maps each tag to the set of classes carrying it,
 * reading each DocVo's tag list. It then renders that map with the tag index template into
 * index/tag-index.html under targetDirectory. A class with several tags appears under each of
 * them. The map persists across calls, and render errors are only logged.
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

import freemarker.template.Template;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 首页信息 (按照标签名)
 */
public class IndexTagDocGenerator extends AbstractDocGenerator {

    /**
     * 注解文档列表
     */
    private List<DocVo> docVoList;

    /**
     * 结果Map
     * key: 标签名
     * value: 对应的类信息 (类名-类路径)
     */
    private Map<String, Set<ClassViewVo>> map = new HashMap<>();

    public IndexTagDocGenerator(String encoding, String targetDirectory) {
        super(encoding, targetDirectory);
    }

    public IndexTagDocGenerator(String encoding, String targetDirectory, List<DocVo> docVoList) {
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

        for(DocVo docVo : docVoList) {
            final List<String> tags = DocVoUtil.getTagList(docVo);
            // DocVos without tags add nothing. Unlike the package index, an empty class name does
            // not skip the entry; only an empty tag list does.
            if(CollectionUtil.isEmpty(tags)) {
                continue;
            }

            final String className = DocVoUtil.getClassName(docVo);

            // tagName 为 key, 对应的类信息都在 classViewVo 里面。
            final String fullClassName = DocVoUtil.getFullClassName(docVo);
            // One ClassViewVo is built per class and shared by every tag set it joins. For
            // example, Foo tagged util and io gives {util: {Foo}, io: {Foo}}, with the same object
            // in both sets.
            ClassViewVo classViewVo = new ClassViewVo();
            classViewVo.setClassName(className);
            String classPackagePath = PathUtil.packageToPath(fullClassName) + ".java";
            classViewVo.setPackagePath(classPackagePath);

            for(String tag : tags) {
                // Get or create the tag's set; the put is what stores a newly created set. If the
                // tag list repeats a tag, adding the same instance again leaves that set
                // unchanged.
                Set<ClassViewVo> classViewVoSet = map.get(tag);
                if(ObjectUtil.isNull(classViewVoSet)) {
                    classViewVoSet = new HashSet<>();
                }

                classViewVoSet.add(classViewVo);

                // 放入到结果中
                map.put(tag, classViewVoSet);
            }
        }
    }

    /**
     * 创建首页信息
     */
    private void createIndex() {
        try {
            Template template = buildTemplate(DocConstant.FTL_BASE_PACKAGE, DocConstant.FTL_INDEX_TAG_DOC_PATH);

            Map<String, Object> root = new HashMap<>();
            root.put("map", map);

            // 目标文件
            final String targetFile = targetDirectory + File.separator + "index" + File.separator +"tag-index.html";

            FreemarkerUtil.createFile(template, targetFile, root, true);
        } catch (Exception e) {
            log.error("create index meet ex:{}", e);
        }
    }

}
