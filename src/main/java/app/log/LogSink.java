/*
 * Destination for log messages, with a separate error path that also takes a throwable.
 */
package app.log;

public interface LogSink {

    void log(String message);

    void error(String message, Throwable t);
}
