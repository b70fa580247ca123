/*
 * A mutable bean carrying the @Doc attributes of one documented element as plain strings; every
 * field is null until set, and the setters accept any value. tags is one string, not a list:
 * DocVoUtilTest fills it with the array as written in source, such as {"order", "core"}, and
 * DocVoUtil.getTagList parses that.
 */
package com.github.houbb.gen.maven.plugin.vo.doc;

/**
 * 文档基础信息，对应 @Doc 的属性
 */
public class BaseDocVo {

    private String author;

    private String since;

    /**
     * 标签，如 ["a", "b"]
     */
    private String tags;

    private String time;

    private String value;

    private String version;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSince() {
        return since;
    }

    public void setSince(String since) {
        this.since = since;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
