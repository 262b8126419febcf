/*
 * Two-argument callback whose invoke may throw RemoteException, so callers must catch or propagate
 * it.
 */
package app.common;

public interface Invoker {
    void invoke(Object o, Object o2) throws android.os.RemoteException;
}
