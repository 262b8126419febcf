package crash;

import java.util.ArrayList;
import java.util.List;

/** The context a payment call logs its events under: the events are kept here until sent with the call. */
public final class LogContext {
    public final List<String> events = new ArrayList<>();
    /** Whether the payment activity was created; a launch error was reported for this call. */
    public boolean activityCreated;
    public boolean errorReported;
}
