/*
 * Checks which example classes getJavaClassArray parses for given include and exclude patterns,
 * comparing the sorted simple class names.
 */
package com.github.houbb.gen.maven.plugin.core.impl;

import static org.junit.Assert.assertEquals;

import com.thoughtworks.qdox.model.JavaClass;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import org.apache.maven.project.MavenProject;
import org.junit.Test;

public class AbstractExecuteServiceTest {

    private static Set<String> classes(String includes, String excludes) {
        MavenProject project = new MavenProject();
        project.addCompileSourceRoot(new File("example/src/main/java").getAbsolutePath());
        // A root that does not exist, which the scan must skip.
        project.addCompileSourceRoot(new File("example/missing").getAbsolutePath());
        // Only the scan runs here, so no handler is called.
        AbstractExecuteService service = new GenDocFileServiceImpl(project, "UTF-8")
                .setIncludes(includes).setExcludes(excludes);
        Set<String> names = new TreeSet<>();
        for (JavaClass javaClass : service.getJavaClassArray()) {
            names.add(javaClass.getName());
        }
        return names;
    }

    @Test
    public void matchesCommaSeparatedAntPatterns() {
        assertEquals(new TreeSet<>(java.util.Arrays.asList("MoneyUtil", "Order", "OrderService", "Texts")),
                classes("**\\/*.java", null));
        // The includes match Order, MoneyUtil and Texts, and OrderService.java matches neither
        // pattern; excluding MoneyUtil leaves Order and Texts.
        assertEquals(new TreeSet<>(java.util.Arrays.asList("Order", "Texts")),
                classes("**/Order.java, com/example/util/*.java", "**/MoneyUtil.java"));
    }

}
