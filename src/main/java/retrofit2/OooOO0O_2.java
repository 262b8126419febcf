package retrofit2;

import java.util.concurrent.CompletableFuture;

/** A future for one call; cancelling it with interruption cancels the call too. */
public final class OooOO0O_2 extends CompletableFuture {
    public final Call call;

    public OooOO0O_2(Call call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
