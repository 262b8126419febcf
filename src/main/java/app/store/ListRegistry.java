/*
 * Shares one static ListHolder whose item and pending lists start empty.
 */
package app.store;

import java.util.ArrayList;

public abstract class ListRegistry {
    public static final ListHolder store = new ListHolder();

    static {
        store.items = new ArrayList();
        store.pending = new ArrayList();
    }
}
