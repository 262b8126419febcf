/*
 * Holds one process-wide copy-on-write listener list through a static field.
 */
package app.collect;

import java.util.concurrent.CopyOnWriteArrayList;

import core.RegistryBase;

public final class ListenerRegistry extends RegistryBase {
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
}
