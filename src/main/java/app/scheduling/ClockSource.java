package app.scheduling;

import transport.TransportContext;

/** Schedules the upload of a context's pending events (attempt number, whether to force it). */
public interface ClockSource {
    void schedule(TransportContext transportContext, int attempt, boolean force);
}
