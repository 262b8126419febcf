/*
 * Immutable holder for an executor, fetcher, clock source, database handle and marker supplied at
 * construction; it adds no behaviour beyond implementing ClientKey.
 */
package app.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.transport.ActivityTracker;

import app.backend.DefaultFetcher;

import app.scheduling.ClockSource;

import app.support.Marker;

import storage.db.DbHandle;

public final class RuntimeComponents implements ClientKey {

    /**
     * Shared logger named after ActivityTracker rather than this class, so its output appears
     * under that name.
     */
    public static final Logger LOGGER = Logger.getLogger(ActivityTracker.class.getName());
    public final Executor executor;

    public final DefaultFetcher eventStore;

    public final DbHandle workScheduler;

    public final Marker transportClient;

    public final ClockSource scheduler;

    public RuntimeComponents(Executor executor, DefaultFetcher eventStore, ClockSource scheduler, DbHandle workScheduler, Marker transportClient) {
            this.executor = executor;
            this.eventStore = eventStore;
            this.scheduler = scheduler;
            this.workScheduler = workScheduler;
            this.transportClient = transportClient;
    }
}
