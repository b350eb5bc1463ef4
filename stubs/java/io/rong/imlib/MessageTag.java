/*
 * Stand-in for Rong Cloud IMLib's message-type annotation (no registry serves the SDK): names the
 * object name ("RC:TxtMsg" ...) that a MessageContent class is sent and stored under, and whether
 * the service keeps it in the history (ISPERSISTED; ISCOUNTED messages are kept too).
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 2 | ISPERSISTED;

    String value();

    int flag();
}
