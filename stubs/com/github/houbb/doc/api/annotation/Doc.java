/*
 * Stand-in for the maker's doc annotation library (com.github.houbb.doc): the annotation a user
 * puts on classes, fields and methods, read from the sources by gen-doc.
 */
package com.github.houbb.doc.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 文档注解
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface Doc {

    String value() default "";

    String author() default "";

    String since() default "";

    String version() default "";

    String time() default "";

    String[] tags() default {};

}
