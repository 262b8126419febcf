/*
 * Records one transfer's wait time, cost, size, creation time and the simple class name of any
 * exception, and converts it to and from JSON with short keys.
 */
package app.stats;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransferRecord {
    public long cost;
    public String exceptionName;
    public long size;
    public long timestamp;
    public int waitTime;

    public TransferRecord(int i, long j, long j2, Exception exception) {
        this.waitTime = i;
        this.cost = j;
        this.size = j2;
        // The timestamp is the construction time until fromJson overwrites it.
        this.timestamp = System.currentTimeMillis();
        if (exception != null) {
            this.exceptionName = exception.getClass().getSimpleName();
        }
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("cost", this.cost);
        jSONObject.put("size", this.size);
        jSONObject.put("ts", this.timestamp);
        jSONObject.put("wt", this.waitTime);
        // A null exceptionName leaves "expt" out, since org.json drops null values.
        jSONObject.put("expt", this.exceptionName);
        return jSONObject;
    }

    public final void fromJson(JSONObject jSONObject) throws JSONException {
        this.cost = jSONObject.getLong("cost");
        this.size = jSONObject.getLong("size");
        this.timestamp = jSONObject.getLong("ts");
        this.waitTime = jSONObject.getInt("wt");
        // optString returns "" when "expt" is absent, so a null name comes back as an empty
        // string.
        this.exceptionName = jSONObject.optString("expt");
    }
}
