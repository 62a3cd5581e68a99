// Stand-in for the host: the API version an action is written for.
package net.eq2online.macros.scripting.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface APIVersion {
    int value();
}
