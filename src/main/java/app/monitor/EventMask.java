/*
 * Keeps a process-wide set of bit flags in a shared AtomicReference that holds a boxed Long,
 * starting at zero. add ORs new bits into it with compare-and-set, so bits already set stay set.
 * For example, adding 32 to 0 gives 32.
 */
package app.monitor;

import java.util.concurrent.atomic.AtomicReference;

public abstract class EventMask {
    public static final AtomicReference flags = new AtomicReference(Long.valueOf(0));

    // Sets the given bits, giving up after five contended attempts.
    public static void add(long j) {
        int i = 0;
        while (true) {
            int i2 = i + 1;
            // Each pass reads the current Long and tries to store it ORed with j. Once five passes
            // have lost to other writers, the loop returns and those bits are not recorded.
            if (((long) i) < 5) {
                AtomicReference atomicReference = flags;
                Long l = (Long) atomicReference.get();
                Long valueOf = Long.valueOf(j | l.longValue());
                do {
                    if (atomicReference.compareAndSet(l, valueOf)) {
                        return;
                    }
                } while (atomicReference.get() == l);
                i = i2;
            } else {
                return;
            }
        }
    }
}
