/*
 * Runs gen-doc on the example sources in a temporary project and checks the written site. It
 * checks a page per class with its @Doc texts, the class, package and tag indexes, the help page,
 * the entry page and the static files. Other tests check that static files are copied byte for
 * byte, and that a project without sources gets an empty site folder.
 */
package com.github.houbb.gen.maven.plugin.mojo;

import static com.github.houbb.gen.maven.plugin.mojo.MojoTestSupport.EXAMPLE_SOURCES;
import static com.github.houbb.gen.maven.plugin.mojo.MojoTestSupport.genDoc;
import static com.github.houbb.gen.maven.plugin.mojo.MojoTestSupport.read;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import com.github.houbb.paradise.common.util.PathUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenDocMojoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesTheSite() throws Exception {
        File site = genDoc(new GenDocMojo(), folder.getRoot(), EXAMPLE_SOURCES, null);

        String order = read(site, "com/example/order/Order.html");
        assertTrue(order.contains("An order of a customer"));
        assertTrue(order.contains("The order's total in cents"));
        assertTrue(order.contains("Adds an amount to the total"));
        // Texts has no @Doc, yet it still gets a page.
        assertTrue(new File(site, "com/example/util/Texts.html").isFile());

        // Index pages sit in index/, so their links to class pages start with ../.
        assertTrue(read(site, "index/class-index.html").contains("href=\"../com/example/util/MoneyUtil.html\""));
        assertTrue(read(site, "index/package-index.html").contains("<h2>com.example.util</h2>"));
        String tags = read(site, "index/tag-index.html");
        // Cuts out the core section between its heading and the order heading, so the test expects
        // core to be listed before order. Order and MoneyUtil carry the core tag, while
        // OrderService carries only service.
        String core = tags.substring(tags.indexOf("<h2>core</h2>"), tags.indexOf("<h2>order</h2>"));
        assertTrue(core.contains("Order.html") && core.contains("MoneyUtil.html"));
        assertFalse(core.contains("OrderService.html"));
        assertTrue(read(site, "help-doc.html").contains("<h1>How to read this documentation</h1>"));
        assertTrue(read(site, "index.html").contains("index/tag-index.html"));
        assertTrue(new File(site, "static/style.css").isFile());
    }

    @Test
    public void copiesBinaryStaticFilesUnchanged() throws Exception {
        // Written into the plugin's own resources, where the mojo picks up its static files.
        File image = new File(PathUtil.getAppResourcesPath(), "gen-maven-plugin/doc/app/static/logo.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, (byte) 0xff, (byte) 0xc3, 0x28};
        Files.write(image.toPath(), bytes);
        try {
            File site = genDoc(new GenDocMojo(), folder.getRoot(), EXAMPLE_SOURCES, null);

            // Compared byte for byte, so any change to the bytes during copying fails the test.
            assertArrayEquals(bytes, Files.readAllBytes(new File(site, "static/logo.png").toPath()));
        } finally {
            // Deleting in finally keeps the file out of later runs.
            assertEquals(true, image.delete());
        }
    }

    @Test
    public void writesNoPagesWithoutSources() throws Exception {
        File site = genDoc(new GenDocMojo(), folder.getRoot(), folder.newFolder("empty").getPath(), null);

        // genDoc still finds exactly one site folder, but with no classes nothing is written into
        // it, not even static files.
        assertArrayEquals(new String[0], site.list());
    }

}
