/*
 * Runs one pass over the project's Java sources. execute calls beforeExecute, asks the subclass
 * once for a JavaClassHandler, hands it each class QDox parsed from the compile source roots, then
 * calls afterExecute. The comma-separated Ant patterns given to setIncludes and setExcludes pick
 * which files are read, so they must be set before execute. Files are read in the configured
 * encoding. Subclasses supply the handler and the two hooks, and may read project and encoding.
 */
package com.github.houbb.gen.maven.plugin.core.impl;

import com.github.houbb.gen.maven.plugin.core.ExecuteService;
import com.github.houbb.gen.maven.plugin.support.handler.JavaClassHandler;
import com.github.houbb.log.integration.core.Log;
import com.github.houbb.log.integration.core.LogFactory;
import com.github.houbb.paradise.common.util.StringUtil;
import com.thoughtworks.qdox.JavaDocBuilder;
import com.thoughtworks.qdox.model.JavaClass;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.maven.project.MavenProject;
import org.codehaus.plexus.util.DirectoryScanner;

/**
 * 执行服务基础类：解析项目源码中的类，交给类处理器
 */
public abstract class AbstractExecuteService implements ExecuteService {

    protected final Log log = LogFactory.getLog(getClass());

    protected MavenProject project;

    protected String encoding;

    /**
     * 包含的文件，逗号分隔的 Ant 路径模式
     */
    private String includes;

    /**
     * 排除的文件，逗号分隔的 Ant 路径模式
     */
    private String excludes;

    public AbstractExecuteService(MavenProject project, String encoding) {
        this.project = project;
        this.encoding = encoding;
    }

    public AbstractExecuteService setIncludes(String includes) {
        this.includes = includes;
        return this;
    }

    public AbstractExecuteService setExcludes(String excludes) {
        this.excludes = excludes;
        return this;
    }

    /**
     * @return 每个类的处理器
     */
    protected abstract JavaClassHandler configJavaClassHandler();

    protected abstract void beforeExecute();

    protected abstract void afterExecute();

    @Override
    public void execute() {
        // A failing scan or handler throws out of execute, so afterExecute runs only once every
        // class was handled.
        beforeExecute();
        JavaClassHandler javaClassHandler = configJavaClassHandler();
        for (JavaClass javaClass : getJavaClassArray()) {
            javaClassHandler.handle(javaClass);
        }
        afterExecute();
    }

    /**
     * 解析编译源码目录下，符合 includes 且不符合 excludes 的文件
     * @return 类列表
     */
    protected JavaClass[] getJavaClassArray() {
        JavaDocBuilder builder = new JavaDocBuilder();
        builder.setEncoding(encoding);
        for (String sourceRoot : project.getCompileSourceRoots()) {
            File dir = new File(sourceRoot);
            // A root that is missing or is a plain file is skipped, so a declared but absent
            // source folder is not an error.
            if (!dir.isDirectory()) {
                continue;
            }
            DirectoryScanner scanner = new DirectoryScanner();
            scanner.setBasedir(dir);
            // An empty or null pattern string is never split; the scanner then keeps its own
            // default for that side.
            if (StringUtil.isNotEmpty(includes)) {
                scanner.setIncludes(split(includes));
            }
            if (StringUtil.isNotEmpty(excludes)) {
                scanner.setExcludes(split(excludes));
            }
            scanner.scan();
            // Paths are relative to dir. One builder collects the sources of every root, so
            // getClasses returns the classes of all roots together.
            for (String file : scanner.getIncludedFiles()) {
                try {
                    builder.addSource(new File(dir, file));
                } catch (IOException e) {
                    // Wrapped as unchecked because execute declares no checked exceptions, so one
                    // unreadable file ends the whole run.
                    throw new UncheckedIOException(e);
                }
            }
        }
        return builder.getClasses();
    }

    /**
     * @param list 逗号分隔的列表，如 "a, b"
     * @return 各项，去掉空白
     */
    protected static String[] split(String list) {
        // Example: " a ,b, c " trims to "a ,b, c" and splits into a, b and c. A trailing comma
        // leaves no empty entry, but a leading one does. A null list throws, so callers check it
        // first.
        return list.trim().split("\\s*,\\s*");
    }

}
