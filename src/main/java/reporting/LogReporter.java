package reporting;

/** Sends a collected log; true when the report was taken. */
public interface LogReporter {
    boolean reportLogCollect(String content);
}
