package registry;

import cache.DiskCache;

/** A registered writer: the class of data it takes (eventType) and the writer itself. */
public final class Binding {
    public final Class<?> eventType;
    public final DiskCache adapter;

    public Binding(Class<?> eventType, DiskCache adapter) {
        this.eventType = eventType;
        this.adapter = adapter;
    }
}
