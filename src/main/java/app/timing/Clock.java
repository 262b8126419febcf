package app.timing;

import android.os.SystemClock;

/** Clock reading either elapsed realtime (type 0) or wall-clock time (any other type). */
public final class Clock {

  public final int clockType;

  public Clock(final int clockType) {
    this.clockType = clockType;
  }

  /** Reads the current time from the configured clock source. */
  public final long readTime() {
    // Type 0 reads time since boot, which wall-clock changes cannot move; any other type reads
    // wall-clock time.
    switch (clockType) {
      case 0 -> {
        return SystemClock.elapsedRealtime();
      }
      default -> {
        return System.currentTimeMillis();
      }
    }
  }

  /** The same reading under the name the event store's callers use. */
  public final long getTime() {
    return readTime();
  }
}
