package app.bus.dispatch;

import java.util.ArrayList;
import java.util.List;

/** Per-thread posting state: the queue of events posted on this thread and whether it is draining it. */
public final class DispatchState {
    public final List<Object> eventQueue = new ArrayList<>();
    public boolean isPosting;
    public boolean isMainThread;
    public Subscription subscription;
    public Object event;
    public boolean canceled;
}
