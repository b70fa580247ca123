/*
 * Helpers shared by the mojo tests. project builds a minimal MavenProject, set writes private mojo
 * fields by reflection, genDoc runs a doc mojo and returns its output folder, and read loads a
 * file as UTF-8.
 */
package com.github.houbb.gen.maven.plugin.mojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.maven.model.Build;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.project.MavenProject;

/**
 * Builds a project as Maven hands it to a mojo, and sets a mojo's parameters as Maven injects them.
 */
final class MojoTestSupport {

    /**
     * The example project's sources.
     */
    static final String EXAMPLE_SOURCES = new File("example/src/main/java").getAbsolutePath();

    private MojoTestSupport() {
    }

    static MavenProject project(File basedir, String sourceRoot) {
        MavenProject project = new MavenProject();
        // The name appears in the output folder name that genDoc checks.
        project.setName("demo");
        // The POM file's folder becomes the project base directory, so outputs land under basedir.
        project.setFile(new File(basedir, "pom.xml"));
        project.addCompileSourceRoot(sourceRoot);
        Build build = new Build();
        // The same folder the test-report tests read from.
        build.setTestSourceDirectory(new File(basedir, "src/test/java").getPath());
        project.setBuild(build);
        return project;
    }

    static void set(Object mojo, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField looks only at the mojo's own class, so inherited fields cannot be set
        // this way; Field.set unboxes a Boolean into a boolean field.
        Field field = mojo.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(mojo, value);
    }

    /**
     * Runs gen-doc or gen-doc-report on a project and gives the one folder it wrote under target.
     */
    static File genDoc(AbstractMojo mojo, File basedir, String sourceRoot, String excludes) throws Exception {
        set(mojo, "project", project(basedir, sourceRoot));
        set(mojo, "includes", "**\\/*.java");
        set(mojo, "excludes", excludes);
        set(mojo, "encoding", "UTF-8");
        mojo.execute();
        // listFiles gives null when target does not exist, and the next line then throws a
        // NullPointerException.
        File[] dirs = new File(basedir, "target").listFiles();
        assertEquals(1, dirs.length);
        // Expects the project name, then -doc-, then 17 digits.
        assertTrue(dirs[0].getName().matches("demo-doc-\\d{17}"));
        return dirs[0];
    }

    static String read(File dir, String path) throws Exception {
        return new String(Files.readAllBytes(new File(dir, path).toPath()), StandardCharsets.UTF_8);
    }

}
