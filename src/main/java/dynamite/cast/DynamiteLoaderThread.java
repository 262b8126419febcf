package dynamite.cast;

/** The daemon thread module class loaders are created on. */
public final class DynamiteLoaderThread extends Thread {
    public DynamiteLoaderThread(ThreadGroup group, String name) {
        super(group, name);
        setDaemon(true);
    }
}
