package app.cast.stub;

/** A cast session as the framework tracks it: whether it is active. */
public class CastSessionStub {
    public volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
