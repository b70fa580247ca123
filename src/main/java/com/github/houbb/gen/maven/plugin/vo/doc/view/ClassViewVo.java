/*
 * Pairs a class name with a path for display. Equality covers both fields, so equal entries
 * collapse into one in hash sets and maps.
 */
package com.github.houbb.gen.maven.plugin.vo.doc.view;

import java.util.Objects;

/**
 * 类的展示信息：类名与类路径
 */
public class ClassViewVo {

    private String className;

    /**
     * 类路径，如 com/a/Foo.java
     */
    private String packagePath;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPackagePath() {
        return packagePath;
    }

    public void setPackagePath(String packagePath) {
        this.packagePath = packagePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals this class, and Objects.equals
        // lets two null fields match. Changing a field after the object is used as a hash key
        // hides the entry.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClassViewVo that = (ClassViewVo) o;
        return Objects.equals(className, that.className)
                && Objects.equals(packagePath, that.packagePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(className, packagePath);
    }

}
