/*
 * Performance stats record that adds code, counts and latencies to the base JSON, with the same
 * null handling as EventRecord.
 */
package app.stats2;

import app.log.PushLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class PerfRecord extends BaseRecord {
    public int code;
    /**
     * Counts and latencies start at -1 and are written as -1 when never set; code starts at 0.
     */
    public long perfCounts = -1;
    public long perfLatencies = -1;

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject obj = super.toJson();
            if (obj == null) {
                return null;
            }
            obj.put("code", this.code);
            obj.put("perfCounts", this.perfCounts);
            obj.put("perfLatencies", this.perfLatencies);
            return obj;
        } catch (JSONException e) {
            PushLogger.logThrowable(e);
            return null;
        }
    }

    @Override
    public final String toJsonString() {
        JSONObject json = toJson();
        return json == null ? "" : json.toString();
    }
}
