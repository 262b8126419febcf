/*
 * Immutable record of a failure: the thrown cause, the event being handled and the subscriber
 * involved, all fixed at construction.
 */
package app.bus.dispatch;

public final class SubscriberExceptionEvent {
    public final Throwable cause;
    public final Object causingEvent;
    public final Object subscriber;

    public SubscriberExceptionEvent(Throwable cause, Object causingEvent, Object subscriber) {
        this.cause = cause;
        this.causingEvent = causingEvent;
        this.subscriber = subscriber;
    }
}
