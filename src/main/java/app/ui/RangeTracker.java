package app.ui;

import com.xiaomi.push.service.o000O00_2;

import java.util.HashSet;

public final class RangeTracker {
    public HashSet trackedIds;
    public final o000O00_2 listener;

    public RangeTracker(o000O00_2 listener) {
        this.listener = listener;
    }

    /**
     * Notifies the listener for every index from start to end inclusive; release is never read.
     * When start > end nothing happens.
     */
    public final void releaseRange(int start, int end, boolean release) {
        while (start <= end) {
            // the lookup result is not used; every index in the range is passed on
            this.trackedIds.contains(start);
            this.listener.OooOOOo(start);
            start++;
        }
    }
}
