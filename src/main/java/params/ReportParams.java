package params;

import java.util.HashMap;

/** The name/value pairs a report sends. */
public final class ReportParams {
    public final HashMap<String, String> params = new HashMap<>();
}
