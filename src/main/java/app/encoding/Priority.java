/*
 * Three priority levels, used by SchedulerConfig as keys for its per-priority delay settings.
 */
package app.encoding;

public enum Priority {

    DEFAULT,

    VERY_LOW,

    HIGHEST;

    Priority() {}
}
