/*
 * Pairs a ReentrantLock with a mutable int count field.
 */
package app.cache3;

import java.util.concurrent.locks.ReentrantLock;

public final class LockHolder {
    public final ReentrantLock lock = new ReentrantLock();
    public int count;
}
