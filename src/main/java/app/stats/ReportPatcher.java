package app.stats;

import java.util.HashMap;

import app.banner.supply.ValueSupplier;
import app.scheduling.SchedulerConfig;
import app.timing.Clock;

/** Supplies the upload scheduling config: wall clock, no per-priority settings. */
public final class ReportPatcher implements ValueSupplier {
    @Override
    public Object get() {
        return new SchedulerConfig(new Clock(0), new HashMap());
    }
}
