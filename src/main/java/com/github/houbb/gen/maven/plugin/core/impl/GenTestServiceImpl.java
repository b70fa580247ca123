/*
 * Writes a JUnit test skeleton for each parsed class. The handler collects the class's public
 * method names, filters them by the comma-separated includeMethods and excludeMethods lists, and
 * renders testClass.ftl into the test source directory under the class's package path as
 * <ClassName>Test.java. An existing file is left alone unless isOverwriteWhenExists is true. The
 * method filters must be set before execute. A failure for one class is logged, and the run goes
 * on with the next class.
 */
package com.github.houbb.gen.maven.plugin.core.impl;

import com.github.houbb.gen.maven.plugin.constant.DocConstant;
import com.github.houbb.gen.maven.plugin.support.handler.JavaClassHandler;
import com.github.houbb.gen.maven.plugin.util.FreemarkerUtil;
import com.github.houbb.paradise.common.util.PathUtil;
import com.github.houbb.paradise.common.util.StringUtil;
import com.thoughtworks.qdox.model.JavaClass;
import com.thoughtworks.qdox.model.JavaMethod;

import freemarker.template.Configuration;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.maven.project.MavenProject;

/**
 * 为每个源码类生成 JUnit 测试类，位于测试源码目录的同一包下。
 */
public class GenTestServiceImpl extends AbstractExecuteService {

    /**
     * 测试文件已存在时是否覆盖
     */
    private final boolean isOverwriteWhenExists;

    /**
     * 只为这些方法生成测试，逗号分隔的方法名
     */
    private String includeMethods;

    /**
     * 不为这些方法生成测试，逗号分隔的方法名
     */
    private String excludeMethods;

    public GenTestServiceImpl(MavenProject mavenProject,
                              String encoding,
                              boolean isOverwriteWhenExists) {
        super(mavenProject, encoding);
        this.isOverwriteWhenExists = isOverwriteWhenExists;
    }

    public GenTestServiceImpl setIncludeMethods(String includeMethods) {
        this.includeMethods = includeMethods;
        return this;
    }

    public GenTestServiceImpl setExcludeMethods(String excludeMethods) {
        this.excludeMethods = excludeMethods;
        return this;
    }

    @Override
    protected JavaClassHandler configJavaClassHandler() {
        // JavaClassHandler has a single method, so this method reference serves as the handler for
        // every class.
        return this::createTestFile;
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
     * 创建测试类：每个不同的公有方法名一个测试方法
     * @param javaClass 类
     */
    private void createTestFile(JavaClass javaClass) {
        // The LinkedHashSet keeps first-seen order and merges overloads, so two add methods give
        // one name and one test method.
        Set<String> methods = new LinkedHashSet<>();
        for (JavaMethod javaMethod : javaClass.getMethods()) {
            final String name = javaMethod.getName();
            // A filter applies only when it is set. With includeMethods "add, place" on Order, add
            // is kept and getTotal dropped. A name in both lists is dropped. Constructors are
            // skipped, so Order's constructor gets no test.
            if (javaMethod.isPublic() && !javaMethod.isConstructor()
                    && (!StringUtil.isNotEmpty(includeMethods) || contains(includeMethods, name))
                    && (!StringUtil.isNotEmpty(excludeMethods) || !contains(excludeMethods, name))) {
                methods.add(name);
            }
        }

        // The data model handed to testClass.ftl; methods is the filtered set of names.
        Map<String, Object> root = new HashMap<>();
        root.put("packageName", javaClass.getPackageName());
        root.put("className", javaClass.getName());
        root.put("methods", methods);

        // Example: class Order in com.example.order, with test source directory /p/src/test/java,
        // gives /p/src/test/java/com/example/order/OrderTest.java.
        final String targetFile = project.getBuild().getTestSourceDirectory() + File.separator
                + PathUtil.packageToPath(javaClass.getPackageName()) + File.separator
                + javaClass.getName() + "Test.java";
        try {
            // A fresh configuration each time, so setting the class-based template loader here
            // leaves the shared configuration from getConfiguration(.., false) unchanged.
            Configuration configuration = FreemarkerUtil.getConfiguration(encoding, true);
            configuration.setClassForTemplateLoading(FreemarkerUtil.class, DocConstant.FTL_BASE_PACKAGE);
            FreemarkerUtil.createFile(configuration.getTemplate("testClass.ftl"), targetFile, root,
                    isOverwriteWhenExists);
        } catch (Exception e) {
            // Errors are logged, not rethrown, so the remaining classes are still written and
            // execute returns normally.
            log.error("create test file {} meet ex", targetFile, e);
        }
    }

    private static boolean contains(String names, String name) {
        // Exact, case-sensitive match against the split list; the list is split again on every
        // call.
        return Arrays.asList(split(names)).contains(name);
    }

}
