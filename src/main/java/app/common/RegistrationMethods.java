/*
 * Mutable bundle holding a listener holder, the required features and their version, and the
 * register and unregister invokers.
 */
package app.common;

import com.google.android.gms.common.Feature;

public final class RegistrationMethods {
    public ListenerHolder holder;
    public Feature[] features;
    public int featureVersion;
    public Invoker register;
    public Invoker unregister;
}
