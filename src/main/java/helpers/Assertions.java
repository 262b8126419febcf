package helpers;

import java.util.concurrent.atomic.AtomicInteger;

/** String-building helper the app's build merged: appends the counter's next number and builds. */
public final class Assertions {
    private Assertions() {
    }

    public static String appendNextNumber(AtomicInteger counter, StringBuilder builder) {
        builder.append(counter.getAndIncrement());
        return builder.toString();
    }
}
