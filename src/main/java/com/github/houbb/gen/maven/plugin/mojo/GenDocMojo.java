/*
 * Maven goal gen-doc that passes the project, encoding and include/exclude patterns to
 * GenDocFileServiceImpl and runs it. Any exception from the service is logged, not rethrown, so
 * the build carries on when doc generation fails.
 */
package com.github.houbb.gen.maven.plugin.mojo;

import com.github.houbb.gen.maven.plugin.core.impl.AbstractExecuteService;
import com.github.houbb.gen.maven.plugin.core.impl.GenDocFileServiceImpl;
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
 * <ul>
 * <li>Description: 生成文档的插件</li>
 * <li>Project: gen-maven-plugin</li>
 * </ul>
 */
@Mojo(name = "gen-doc")
@SuppressWarnings("unchecked")
public class GenDocMojo extends AbstractMojo {

    private static final Log log = LogFactory.getLog(GenDocMojo.class);

    /**
     * Defaults to matching every .java file, and the value is handed to the service unchanged.
     */
    @Parameter(property = "includes", defaultValue = "**\\/*.java")
    private String includes;

    @Parameter(property = "excludes")
    private String excludes;

    @Parameter(defaultValue = "${project}", readonly = true, required = true)
    private MavenProject project;

    @Parameter(defaultValue = "${settings}", readonly = true, required = true)
    private Settings settings;


    // 编码信息
    @Parameter(property = "encoding", defaultValue = "${project.build.sourceEncoding}")
    private String encoding;

    public void execute() throws MojoExecutionException, MojoFailureException {
        log.warn("------------------------------------ Start GenDocMojo doc");
        log.warn("此版本尚未完善。敬请期待....");
        AbstractExecuteService executeService = new GenDocFileServiceImpl(project, encoding);

        try {
            // The patterns are set before execute is called. setExcludes returns the service,
            // which lets setIncludes chain onto it.
            executeService.setExcludes(excludes).setIncludes(includes);
            executeService.execute();
        } catch (Exception e) {
            // Caught and only logged, so this goal never fails the build through this path.
            log.error(e.getMessage(), e);
        }
        log.warn("------------------------------------ Finish GenDocMojo doc");
    }

}
