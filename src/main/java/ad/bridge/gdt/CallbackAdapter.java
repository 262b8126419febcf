package ad.bridge.gdt;

import java.io.PrintWriter;

/** Where a client writes its state when dumped; also (kind 9) the latch a task waiter blocks on. */
public final class CallbackAdapter {
    public final PrintWriter writer;

    public CallbackAdapter(PrintWriter writer) {
        this.writer = writer;
    }

    /** Kind 9: a task waiter; {@link #latch} (a CountDownLatch of 1) opens when the task ends. */
    public int kind;
    public Object latch;
    /** The same latch, under the name the listener runnables read it by. */
    public Object target;

    public CallbackAdapter(int kind) {
        this.writer = null;
        this.kind = kind;
        if (kind == 9) {
            latch = new java.util.concurrent.CountDownLatch(1);
            target = latch;
        }
    }
}
