package app.crashinfo;

/** Marks that a crash is being written in this process (prepare is called just before the file is saved). */
public final class CrashSession {
    public static final CrashSession instance = new CrashSession();
    public volatile boolean crashing;
    public volatile long crashTime;

    public void prepare() {
        crashing = true;
        crashTime = System.currentTimeMillis();
    }
}
