package app.ads.callback;

/** Whether a repeating job should keep running; cleared to stop it. */
public class RunningStateHolder {
    public volatile boolean running;
}
