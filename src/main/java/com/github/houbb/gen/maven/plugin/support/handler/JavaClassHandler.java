package com.github.houbb.gen.maven.plugin.support.handler;

import com.thoughtworks.qdox.model.JavaClass;

/**
 * 类处理接口
 */
public interface JavaClassHandler {

    /**
     * 处理一个解析出的类
     * @param javaClass 类
     */
    void handle(JavaClass javaClass);

}
