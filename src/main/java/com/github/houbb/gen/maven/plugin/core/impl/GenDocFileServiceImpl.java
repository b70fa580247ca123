/*
 * Builds a documentation folder for a Maven project from its parsed Java sources. execute first
 * creates a fresh timestamped directory under target. createDocFile then takes the classes from
 * getJavaClassArray and turns each into a DocVo from the @Doc annotations on the class, its fields
 * and its methods, writing one detail page per class as it goes. After the loop it writes the
 * resource, help and index pages, and the class, package and tag indexes receive the full DocVo
 * list. The directory path is passed to every generator, and project, encoding and log come from
 * the parent class.
 */
package com.github.houbb.gen.maven.plugin.core.impl;

import com.github.houbb.doc.api.annotation.Doc;
import com.github.houbb.gen.maven.plugin.support.generate.impl.AppResourceDocGenerator;
import com.github.houbb.gen.maven.plugin.support.generate.impl.ClassDetailDocGenerator;
import com.github.houbb.gen.maven.plugin.support.generate.impl.HelpDocGenerator;
import com.github.houbb.gen.maven.plugin.support.generate.impl.IndexClassDocGenerator;
import com.github.houbb.gen.maven.plugin.support.generate.impl.IndexDocGenerator;
import com.github.houbb.gen.maven.plugin.support.generate.impl.IndexPackageDocGenerator;
import com.github.houbb.gen.maven.plugin.support.generate.impl.IndexTagDocGenerator;
import com.github.houbb.gen.maven.plugin.support.handler.JavaClassHandler;
import com.github.houbb.gen.maven.plugin.vo.doc.BaseDocVo;
import com.github.houbb.gen.maven.plugin.vo.doc.DocClassVo;
import com.github.houbb.gen.maven.plugin.vo.doc.DocFieldVo;
import com.github.houbb.gen.maven.plugin.vo.doc.DocMethodVo;
import com.github.houbb.gen.maven.plugin.vo.doc.DocVo;
import com.github.houbb.paradise.common.util.ArrayUtil;
import com.github.houbb.paradise.common.util.DateUtil;
import com.github.houbb.paradise.common.util.ObjectUtil;
import com.thoughtworks.qdox.model.Annotation;
import com.thoughtworks.qdox.model.JavaClass;
import com.thoughtworks.qdox.model.JavaField;
import com.thoughtworks.qdox.model.JavaMethod;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.maven.project.MavenProject;

public class GenDocFileServiceImpl extends AbstractExecuteService {

    public GenDocFileServiceImpl(MavenProject mavenProject,
                                 String encoding) {
        super(mavenProject, encoding);
    }

    @Override
    public void execute() {
        String targetDir = createDir();
        createDocFile(targetDir);
    }

    @Override
    protected JavaClassHandler configJavaClassHandler() {
        // No JavaClassHandler is supplied here, since the pages are built directly in
        // createDocFile.
        return null;
    }

    @Override
    protected void beforeExecute() {
        log.debug("before execute...");
    }

    @Override
    protected void afterExecute() {
        log.debug("after execute...");
    }

    /**
     * 创建文档目录
     * 目录位于 target 下，名称为：project-doc-timestamp
     * @return 目录路径
     */
    private String createDir() {
        final String projectName = project.getName();
        final String docName = "doc";
        // - 文件名：project-doc-timestamp
        String dateStr = DateUtil.getCurrentTimeStampStr();
        // For a project named demo this gives demo-doc-<timestamp>, so each run gets its own
        // folder.
        String dirName = String.format("%s-%s-%s", projectName, docName, dateStr);

        // Resolves to <basedir>/target/<dirName> using the platform separator.
        String targetPath = project.getBasedir().getPath() + File.separator + "target" + File.separator + dirName;
        Path path = Paths.get(targetPath);
        File file = path.toFile();
        // mkdirs also creates target if it is missing. It returns false when the directory already
        // exists or cannot be made, and that result is only logged, so generation goes on either
        // way.
        boolean makeDirs = file.mkdirs();
        log.debug("createDir makeDirs: {}", makeDirs);

        return targetPath;
    }

    /**
     * 创建 doc 必要文件
     * @param dir 目录
     * 1. 获取所有的字节码文件
     * 2. 循环创建文档到指定的目录
     */
    private void createDocFile(String dir) {
        // 获取所有的字节码文件
        JavaClass[] javaClasses = getJavaClassArray();
        // With no classes nothing is written, not even the help or index pages, and the directory
        // created earlier is left empty.
        if(ArrayUtil.isEmpty(javaClasses)) {
            log.warn("JavaClass array is empty, stop execute()!");
            return;
        }

        // Collects every class's DocVo so the three index generators after the loop can see all
        // classes.
        List<DocVo> docVoList = new LinkedList<>();

        // 循环生成明细文档
        for(JavaClass javaClass : javaClasses) {
            DocVo docVo = handleDocFile(javaClass, dir);
            docVoList.add(docVo);

            // Each detail page is written inside the loop, right after its own DocVo is built.
            new ClassDetailDocGenerator(encoding, dir, docVo).generate();
        }

        log.info("docVoList size: " + docVoList.size());

        // 资源文件输出
        new AppResourceDocGenerator(encoding, dir).generate();
        // 帮助文档
        new HelpDocGenerator(encoding, dir).generate();
        // 首页文档
        new IndexDocGenerator(encoding, dir).generate();
        // 其他文档：包、标签、类索引
        new IndexClassDocGenerator(encoding, dir, docVoList).generate();
        // The package and tag indexes are built from the same list as the class index.
        new IndexPackageDocGenerator(encoding, dir, docVoList).generate();
        new IndexTagDocGenerator(encoding, dir, docVoList).generate();
    }

    /**
     * 构建类的文档信息：类、字段、方法
     * @param javaClass 类
     * @param dir 目录
     * @return 文档信息
     */
    private DocVo handleDocFile(JavaClass javaClass,
                                String dir) {
        log.debug("handleDocFile dir:{}", dir);

        // One DocVo bundles the class-level entry with the lists of annotated fields and methods.
        DocVo docVo = new DocVo();
        docVo.setDocClassVo(buildDocClassVo(javaClass));
        docVo.setDocFieldVoList(buildDocFieldVoList(javaClass));
        docVo.setDocMethodVoList(buildDocMethodVoList(javaClass));

        return docVo;
    }

    private DocClassVo buildDocClassVo(JavaClass javaClass) {
        DocClassVo docClassVo = new DocClassVo();

        Annotation[] annotations = javaClass.getAnnotations();
        Annotation docAnnotation = getDocAnnotation(annotations);
        // Author, tags and the other annotation values are filled only when the class carries
        // @Doc. Package and name are set regardless, so an unannotated class still yields an
        // entry.
        if(docAnnotation != null) {
            Map map = docAnnotation.getPropertyMap();
            buildBaseDocVo(docClassVo, map);
        }

        docClassVo.setPackageName(javaClass.getPackage().getName());
        docClassVo.setName(javaClass.getName());

        return docClassVo;
    }

    private List<DocMethodVo> buildDocMethodVoList(JavaClass javaClass) {
        List<DocMethodVo> docMethodVoList = new LinkedList<>();

        JavaMethod[] javaMethods = javaClass.getMethods();
        // Only methods with @Doc produce an entry, in getMethods order, so the list may be empty.
        // Each entry holds just the annotation's properties.
        for(JavaMethod javaMethod : javaMethods) {
            // 获取注解
            Annotation[] annotations = javaMethod.getAnnotations();
            Annotation docAnnotation = getDocAnnotation(annotations);
            if(docAnnotation != null) {
                DocMethodVo docMethodVo = new DocMethodVo();
                Map map = docAnnotation.getPropertyMap();

                buildBaseDocVo(docMethodVo, map);

                docMethodVoList.add(docMethodVo);
            }
        }
        return docMethodVoList;
    }


    private List<DocFieldVo> buildDocFieldVoList(JavaClass javaClass) {
        List<DocFieldVo> docFieldVoList = new LinkedList<>();

        JavaField[] javaFields = javaClass.getFields();
        // Same rule as for methods: fields without @Doc are skipped, and each kept entry holds
        // only the annotation's properties.
        for(JavaField javaField : javaFields) {
            // 获取注解
            Annotation[] annotations = javaField.getAnnotations();
            Annotation docAnnotation = getDocAnnotation(annotations);
            if(docAnnotation != null) {
                DocFieldVo docFieldVo = new DocFieldVo();
                Map map = docAnnotation.getPropertyMap();

                // 构建基本信息
                buildBaseDocVo(docFieldVo, map);
                docFieldVoList.add(docFieldVo);
            }
        }
        return docFieldVoList;
    }

    private Annotation getDocAnnotation(Annotation[] annotations) {
        for(Annotation annotation : annotations) {
            // Compares the annotation type's value with Doc's class name and returns the first
            // match, or null when none matches, including for an empty array.
            if(Doc.class.getName().equals(annotation.getType().getValue())) {
                return annotation;
            }
        }
        return null;
    }

    private String getMapValueAsStr(Map map, String key) {
        Object object = map.get(key);
        // A missing key or a null value both yield null, so an absent annotation property leaves
        // the matching field null.
        if(ObjectUtil.isNotNull(object)) {
            return object.toString();
        }
        return null;
    }

    /**
     * 构建基本信息
     * @param vo 值
     * @param map 配置
     */
    private void buildBaseDocVo(BaseDocVo vo, Map map) {
        // Copies six annotation properties by name, for example tags="a" sets tags to "a", and any
        // property not present becomes null.
        vo.setAuthor(getMapValueAsStr(map, "author"));
        vo.setSince(getMapValueAsStr(map, "since"));
        vo.setTags(getMapValueAsStr(map, "tags"));
        vo.setTime(getMapValueAsStr(map, "time"));
        vo.setValue(getMapValueAsStr(map, "value"));
        vo.setVersion(getMapValueAsStr(map, "version"));
    }

}
