/*
 * Background task that trims the disk cache under the cache's own lock and rebuilds it when the
 * cache asks for it.
 */
package io;

import java.util.concurrent.Callable;

public final class ReleaseTask implements Callable {
    public final DiskCache owner;

    public ReleaseTask(DiskCache owner) {
        this.owner = owner;
    }

    @Override
    public Void call() throws Exception {
        synchronized (owner) {
            // Skips all work when the cache has no writer.
            if (owner.writer == null) {
                return null;
            }
            owner.trim();
            if (owner.needsRebuild()) {
                owner.rebuild();
                // The operation counter restarts only after a rebuild.
                owner.opCount = 0;
            }
            return null;
        }
    }
}
