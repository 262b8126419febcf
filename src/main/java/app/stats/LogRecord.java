/*
 * Groups a date format, a connection and two crash-request loggers as plain public fields.
 */
package app.stats;

import java.text.SimpleDateFormat;

public final class LogRecord {
    public SimpleDateFormat dateFormat;
    public AbstractConnection2 task;
    public app.debug.CrashRequest secondaryLogger;
    public app.debug.CrashRequest primaryLogger;
}
