package crash;

/** The context a payment call logs its events under (passed through to the event logger). */
public final class LogContext {
}
