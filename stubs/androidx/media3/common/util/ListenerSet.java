// Stand-in for media3 (androidx.media3.common.util.ListenerSet): only the members the first-commit fragments call; they do nothing.
package androidx.media3.common.util;

public class ListenerSet {
    public static interface Event {
        void invoke(Object a0);
    }
    public static interface IterationFinishedEvent {
        void invoke(Object a0, androidx.media3.common.FlagSet a1);
    }
}
