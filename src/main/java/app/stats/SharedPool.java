/*
 * Builds one static BoundedPool when the class loads and assigns a new LinkedList as its target.
 */
package app.stats;

import java.util.LinkedList;

import pool.BoundedPool;

public final class SharedPool {
    public static final BoundedPool messagePool;
    public int size;
    public Object payload;

    static {
        BoundedPool instance = new BoundedPool(16, false);
        instance.target = new LinkedList();
        messagePool = instance;
    }

}
