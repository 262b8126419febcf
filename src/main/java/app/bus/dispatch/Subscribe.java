/*
 * Runtime-retained marker for subscriber methods, defaulting to POSTING thread mode, non-sticky
 * and priority 0.
 */
package app.bus.dispatch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.POSTING;

    boolean sticky() default false;

    int priority() default 0;
}
