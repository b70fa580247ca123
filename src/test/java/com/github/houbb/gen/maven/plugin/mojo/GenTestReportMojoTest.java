/*
 * Runs gen-test-report on the example sources and reads the generated test classes under the
 * temporary project's src/test/java. The tests cover one test class per source class, keeping a
 * hand-edited file unless overwriting is on, and filtering classes by Ant pattern and methods by
 * name.
 */
package com.github.houbb.gen.maven.plugin.mojo;

import static com.github.houbb.gen.maven.plugin.mojo.MojoTestSupport.EXAMPLE_SOURCES;
import static com.github.houbb.gen.maven.plugin.mojo.MojoTestSupport.project;
import static com.github.houbb.gen.maven.plugin.mojo.MojoTestSupport.read;
import static com.github.houbb.gen.maven.plugin.mojo.MojoTestSupport.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenTestReportMojoTest {

    private static final String ORDER_TEST = "com/example/order/OrderTest.java";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by genTest; it matches the test source directory that project gives the mojo.
     */
    private File tests;

    /**
     * Runs gen-test-report on the example's sources as Maven would, with the given parameters.
     */
    private void genTest(boolean overwrite, String excludeClasses, String includeMethods, String excludeMethods)
            throws Exception {
        // Fields are set by name, so each name must match a field the mojo declares.
        GenTestReportMojo mojo = new GenTestReportMojo();
        set(mojo, "project", project(folder.getRoot(), EXAMPLE_SOURCES));
        set(mojo, "isOverwriteWhenExists", overwrite);
        set(mojo, "includeClasses", "**\\/*.java");
        set(mojo, "excludeClasses", excludeClasses);
        set(mojo, "includeMethods", includeMethods);
        set(mojo, "excludeMethods", excludeMethods);
        set(mojo, "encoding", "UTF-8");
        mojo.execute();
        tests = new File(folder.getRoot(), "src/test/java");
    }

    @Test
    public void writesATestClassPerClass() throws Exception {
        genTest(false, null, null, null);

        String order = read(tests, ORDER_TEST);
        assertTrue(order.startsWith("package com.example.order;"));
        assertTrue(order.contains("public class OrderTest {"));
        // Checks the exact layout: an @Test line, then a method indented by four spaces.
        assertTrue(order.contains("@Test\n    public void addTest() {"));
        assertTrue(order.contains("public void getTotalTest() {"));
        // The constructor Order must not yield a test method.
        assertFalse(order.contains("OrderTest()"));
        assertTrue(read(tests, "com/example/util/TextsTest.java").contains("public void isBlankTest() {"));
    }

    @Test
    public void keepsAnExistingTestUnlessToldToOverwrite() throws Exception {
        genTest(false, null, null, null);
        File order = new File(tests, ORDER_TEST);
        Files.write(order.toPath(), "edited".getBytes());

        // With overwrite off, the edited file stays as it is.
        genTest(false, null, null, null);
        assertEquals("edited", read(tests, ORDER_TEST));

        genTest(true, null, null, null);
        assertTrue(read(tests, ORDER_TEST).contains("public void addTest() {"));
    }

    @Test
    public void filtersClassesAndMethods() throws Exception {
        // Excluding util classes drops TextsTest. "add, place" keeps add, and since place matches
        // nothing in Order, getTotalTest is absent.
        genTest(false, "**/util/*.java", "add, place", null);
        assertFalse(new File(tests, "com/example/util/TextsTest.java").exists());
        String order = read(tests, ORDER_TEST);
        assertTrue(order.contains("addTest"));
        assertFalse(order.contains("getTotalTest"));

        // The folder is emptied first, because with overwrite off the OrderTest.java from the
        // first run would be kept and read again.
        folder.delete();
        folder.create();
        genTest(false, null, null, "add");
        order = read(tests, ORDER_TEST);
        assertFalse(order.contains("addTest"));
        assertTrue(order.contains("getTotalTest"));
    }

}
