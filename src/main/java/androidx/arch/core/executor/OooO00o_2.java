/*
 * Executor whose mode picks a target: mode 0 goes to ArchTaskExecutor.OooO00o, mode 1 to
 * ArchTaskExecutor.OooO0O0, and any other mode runs the task on the calling thread.
 */
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class OooO00o_2 implements Executor {
    public final int OooO0O0;

    public OooO00o_2(int i) {
        OooO0O0 = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (OooO0O0) {
            case 0:
                ArchTaskExecutor.OooO00o(runnable);
                return;
            case 1:
                ArchTaskExecutor.OooO0O0(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
