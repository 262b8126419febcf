/*
 * Describes one subscriber method with its event type, thread mode, priority and sticky flag.
 * Equality compares a key built on first use from the declaring class, the method name and the
 * event type name, while hashCode uses only the Method's own hash.
 */
package app.bus.dispatch;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public final Class eventType;
    public final Method method;
    public String methodString;
    public final int priority;
    public final boolean sticky;
    public final ThreadMode threadMode;

    public SubscriberMethod(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    // Lazily builds the key that equals() compares.
    public final synchronized void ensureMethodKey() {
        // Example: method onEvent declared in app.Foo with event type String gives
        // "app.Foo#onEvent(java.lang.String".
        if (this.methodString == null) {
            this.methodString = new StringBuilder(64).append(this.method.getDeclaringClass().getName()).append('#').append(this.method.getName()).append('(').append(this.eventType.getName()).toString();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriberMethod)) {
            return false;
        }
        // Both sides build their key first, because either one may not have been built yet.
        ensureMethodKey();
        SubscriberMethod subscriberMethod = (SubscriberMethod) obj;
        subscriberMethod.ensureMethodKey();
        return this.methodString.equals(subscriberMethod.methodString);
    }

    @Override
    public final int hashCode() {
        // Does not need the key, so hashing works before ensureMethodKey has run.
        return this.method.hashCode();
    }
}
