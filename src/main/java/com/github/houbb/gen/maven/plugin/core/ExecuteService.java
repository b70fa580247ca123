package com.github.houbb.gen.maven.plugin.core;

/**
 * 执行服务
 */
public interface ExecuteService {

    /**
     * 执行
     */
    void execute();

}
