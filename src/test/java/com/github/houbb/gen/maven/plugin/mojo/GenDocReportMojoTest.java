/*
 * Runs gen-doc-report with Texts.java excluded. It checks that Order still gets its page, that
 * Texts gets neither a page nor a class-index entry, and that the help page is written anyway.
 */
package com.github.houbb.gen.maven.plugin.mojo;

import static com.github.houbb.gen.maven.plugin.mojo.MojoTestSupport.EXAMPLE_SOURCES;
import static com.github.houbb.gen.maven.plugin.mojo.MojoTestSupport.genDoc;
import static com.github.houbb.gen.maven.plugin.mojo.MojoTestSupport.read;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenDocReportMojoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesTheSiteWithoutExcludedClasses() throws Exception {
        // The pattern reaches the mojo's excludes field through genDoc.
        File site = genDoc(new GenDocReportMojo(), folder.getRoot(), EXAMPLE_SOURCES, "**/Texts.java");

        assertTrue(read(site, "com/example/order/Order.html").contains("An order of a customer"));
        assertFalse(new File(site, "com/example/util/Texts.html").exists());
        assertFalse(read(site, "index/class-index.html").contains("Texts"));
        assertTrue(new File(site, "help-doc.html").isFile());
    }

}
