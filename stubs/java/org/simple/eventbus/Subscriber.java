/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: marks a one-parameter
 * method of a registered object as a receiver of events of its parameter type posted under tag().
 */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /** Tag used by post(event) and by a @Subscriber without a tag. */
    String DEFAULT_TAG = "default_tag";

    String tag() default DEFAULT_TAG;

    ThreadMode mode() default ThreadMode.MAIN;
}
