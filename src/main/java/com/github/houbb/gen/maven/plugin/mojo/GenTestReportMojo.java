/*
 * Maven goal gen-test-report that configures a GenTestServiceImpl with the project, encoding and
 * overwrite flag, plus method-level and class-level include and exclude patterns, and then runs
 * it. Exceptions are logged rather than rethrown, so a failure does not stop the build.
 */
package com.github.houbb.gen.maven.plugin.mojo;

import com.github.houbb.gen.maven.plugin.core.impl.GenTestServiceImpl;
import com.github.houbb.log.integration.core.Log;
import com.github.houbb.log.integration.core.LogFactory;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;
import org.apache.maven.settings.Settings;

/**
 * 功能：生成测试类插件
 *
 *
 */
@Mojo(name = "gen-test-report")
@SuppressWarnings("unchecked")
public class GenTestReportMojo extends AbstractMojo {

    private static final Log log = LogFactory.getLog(GenTestReportMojo.class);

    /**
     * 是否需要强制覆盖
     */
    @Parameter(property = "isOverwriteWhenExists", defaultValue = "false")
    private boolean isOverwriteWhenExists;

    /**
     * 方法包含信息
     */
    @Parameter(property = "includeMethods")
    private String includeMethods;

    /**
     * 方法排除信息-黑名单
     */
    @Parameter(property = "excludeMethods")
    private String excludeMethods;

    /**
     * 类包含信息
     */
    @Parameter(property = "includeClasses", defaultValue = "**\\/*.java")
    private String includeClasses;

    /**
     * 类排除信息
     */
    @Parameter(property = "excludeClasses")
    private String excludeClasses;


    @Parameter(defaultValue = "${project}", readonly = true, required = true)
    private MavenProject project;

    @Parameter(defaultValue = "${settings}", readonly = true, required = true)
    private Settings settings;


    // 编码信息
    @Parameter(property = "encoding", defaultValue = "UTF-8")
    private String encoding;

    public void execute() throws MojoExecutionException, MojoFailureException {
        log.warn("------------------------------------ Start execute doc");

        GenTestServiceImpl testService = new GenTestServiceImpl(project, encoding, isOverwriteWhenExists);

        try {
            // The method filters are set first, then the class filters, and all of them are in
            // place before execute runs.
            testService.setIncludeMethods(includeMethods).setExcludeMethods(excludeMethods)
                    .setExcludes(excludeClasses).setIncludes(includeClasses);
            testService.execute();
        } catch (Exception e) {
            // Logged only, so this goal does not fail the build when test generation throws.
            log.error(e.getMessage(), e);
        }
        log.warn("------------------------------------ Finish execute doc");
    }

}
