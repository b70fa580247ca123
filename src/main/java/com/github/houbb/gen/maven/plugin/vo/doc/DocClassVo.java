/*
 * Adds a package name and a class name to the @Doc attributes inherited from BaseDocVo; both are
 * null until set.
 */
package com.github.houbb.gen.maven.plugin.vo.doc;

/**
 * 类信息
 */
public class DocClassVo extends BaseDocVo {

    private String packageName;

    private String name;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
