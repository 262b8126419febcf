package app.bus.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * One event waiting to be delivered to one subscription. Instances are pooled; {@code next} links
 * them into a pending-post queue.
 */
public final class PendingPost {
    private static final List<PendingPost> pool = new ArrayList<>();

    public Object event;
    public Subscription subscription;
    public PendingPost next;

    private PendingPost(Object event, Subscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    public static PendingPost obtain(Subscription subscription, Object event) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                PendingPost pendingPost = pool.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscription = subscription;
                pendingPost.next = null;
                return pendingPost;
            }
        }
        return new PendingPost(event, subscription);
    }

    public static void release(PendingPost pendingPost) {
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.next = null;
        synchronized (pool) {
            // Keeps the pool from growing without bound.
            if (pool.size() < 10000) {
                pool.add(pendingPost);
            }
        }
    }
}
