package app.tasks;

import java.util.ArrayDeque;

/** The completion listeners of a task; flush hands the completed task to each one once. */
public final class ListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<CompletionListener> queue;
    private boolean flushing;

    public void add(CompletionListener listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    public void flush(ResultTask task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            CompletionListener next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
