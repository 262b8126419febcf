/*
 * Pairs a subscriber object with one SubscriberMethod; active is volatile, so a change made on one
 * thread is seen by the others.
 */
package app.bus.dispatch;

public final class Subscription {
    public volatile boolean active = true;
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;

    public Subscription(Object subscriber, SubscriberMethod subscribeMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscribeMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) obj;
        // The subscriber is compared by identity, while the method is compared by its key.
        return this.subscriber == subscription.subscriber && this.subscriberMethod.equals(subscription.subscriberMethod);
    }

    @Override
    public final int hashCode() {
        // methodString must already be built through ensureMethodKey or equals, or this throws
        // NullPointerException.
        return this.subscriber.hashCode() + this.subscriberMethod.methodString.hashCode();
    }
}
