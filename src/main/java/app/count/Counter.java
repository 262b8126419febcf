package app.count;

/** Brings a kept count up to date. */
public interface Counter {
    void updateCount();
}
