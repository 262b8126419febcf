package app.stats;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedList;

/**
 * One fallback address of a host with its recent transfer results; addresses sort best first by
 * weight (the priority, raised by successes and lowered by failures among the last results).
 */
public final class BindingRegistry implements Comparable<BindingRegistry> {
    private static final int MAX_RECORDS = 10;

    public String host;
    public int priority;
    public final LinkedList<TransferRecord> records = new LinkedList<>();

    public BindingRegistry(String host, int priority) {
        this.host = host;
        this.priority = priority;
    }

    public synchronized void setResult(TransferRecord record) {
        records.add(record);
        while (records.size() > MAX_RECORDS) {
            records.removeFirst();
        }
    }

    public synchronized int weight() {
        int w = priority;
        for (TransferRecord r : records) {
            w += r.waitTime == 0 ? 1 : -1;
        }
        return w;
    }

    @Override
    public int compareTo(BindingRegistry other) {
        return Integer.compare(other.weight(), weight());
    }

    public synchronized JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("host", host);
        json.put("prt", priority);
        JSONArray array = new JSONArray();
        for (TransferRecord r : records) {
            array.put(r.toJson());
        }
        json.put("ah", array);
        return json;
    }

    public synchronized void fromJson(JSONObject json) throws JSONException {
        host = json.getString("host");
        priority = json.optInt("prt", priority);
        JSONArray array = json.optJSONArray("ah");
        records.clear();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                TransferRecord r = new TransferRecord(0, 0, 0, null);
                r.fromJson(array.getJSONObject(i));
                records.add(r);
            }
        }
    }

    @Override
    public String toString() {
        return host + ":" + weight();
    }
}
