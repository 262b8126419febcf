/*
 * Immutable wrapper holding one ClientManager reference, set at construction.
 */
package app.common;

public final class DelegateHolder {

    public final ClientManager delegate;

    public DelegateHolder(ClientManager manager) {
        this.delegate = manager;
    }
}
