package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background executor of the HeyTap push client part. */
public final class AppExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }
}
