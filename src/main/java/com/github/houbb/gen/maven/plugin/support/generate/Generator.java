package com.github.houbb.gen.maven.plugin.support.generate;

/**
 * 基础接口
 */
public interface Generator {

    /**
     * 产生
     */
    void generate();

}
