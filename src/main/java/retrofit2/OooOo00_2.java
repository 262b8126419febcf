package retrofit2;

import java.util.concurrent.Executor;

/** A call whose callbacks are run on an executor (OooO0O0), delegating to the real call (OooO0OO). */
public final class OooOo00_2 {
    public final Executor OooO0O0;
    public final Call OooO0OO;

    public OooOo00_2(Executor callbackExecutor, Call delegate) {
        this.OooO0O0 = callbackExecutor;
        this.OooO0OO = delegate;
    }
}
