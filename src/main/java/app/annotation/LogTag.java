/*
 * Marks a method or constructor with a log tag string, kept so reflection can read it at runtime.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 日志标签
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface LogTag {

    // The tag is "AppLog" unless the annotation sets another value.
    String value() default "AppLog";

}
