/*
 * Maven goal gen-doc-report that runs the same generation as gen-doc. It builds a
 * GenDocFileServiceImpl from the project and encoding, applies the exclude and include patterns,
 * and executes it in one chained call. Failures are logged and swallowed, so the goal itself does
 * not fail.
 */
package com.github.houbb.gen.maven.plugin.mojo;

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
 * <li>Description: 生成文档的插件（报表）</li>
 * <li>Project: gen-maven-plugin</li>
 * </ul>
 */
@Mojo(name = "gen-doc-report")
@SuppressWarnings("unchecked")
public class GenDocReportMojo extends AbstractMojo {

    private static final Log log = LogFactory.getLog(GenDocReportMojo.class);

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
        try {
            // The setters return the service, so execute runs on the same instance that received
            // the patterns.
            new GenDocFileServiceImpl(project, encoding).setExcludes(excludes).setIncludes(includes).execute();
        } catch (Exception e) {
            // Exceptions stop generation but are only logged, and the finish message is still
            // printed.
            log.error(e.getMessage(), e);
        }
        log.warn("------------------------------------ Finish GenDocMojo doc");
    }

}
