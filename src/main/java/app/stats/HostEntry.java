/*
 * Keeps one host name with a list of HostInfo fallbacks told apart by network name, and converts
 * them to and from JSON under "host" and "fbs". The synchronized methods lock the entry, so
 * adding, expiring, picking and serializing can run from different threads. pickBest reads the
 * current network from HostResolver to choose among the fallbacks. removeExpired prunes the list
 * by age.
 */
package app.stats;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HostEntry {
    public final ArrayList<HostInfo> fallbacks = new ArrayList<>();
    public String host;

    /**
     * Rejects null or empty names. The no-argument constructor leaves host null for fromJson to
     * fill.
     */
    public HostEntry(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("the host is empty");
        }
        this.host = str;
    }

    public final synchronized HostInfo pickBest() {
        // Scans from the end, so the last-added fallback whose network matches the current one
        // wins. It returns null when none matches.
        for (int size = this.fallbacks.size() - 1; size >= 0; size--) {
            HostInfo hostInfo = this.fallbacks.get(size);
            if (TextUtils.equals(hostInfo.network, HostResolver.currentNetwork())) {
                HostResolver.getInstance();
                hostInfo.buildKey();
                return hostInfo;
            }
        }
        return null;
    }

    public final synchronized JSONObject toJson() throws JSONException {
        JSONObject jSONObject;
        jSONObject = new JSONObject();
        jSONObject.put("host", this.host);
        JSONArray jSONArray = new JSONArray();
        Iterator<HostInfo> it = this.fallbacks.iterator();
        while (it.hasNext()) {
            HostInfo hostInfo = it.next();
            jSONArray.put(hostInfo.toJson());
        }
        jSONObject.put("fbs", jSONArray);
        return jSONObject;
    }

    public final synchronized void removeExpired() {
        int size = this.fallbacks.size() - 1;
        while (size >= 0) {
            HostInfo hostInfo = this.fallbacks.get(size);
            long j = hostInfo.timeToLive;
            // The age limit is the fallback's timeToLive, but never under 864,000,000 ms (ten
            // days). For example, an entry with a one-hour TTL stays ten days, unless its network
            // starts with "WIFI-", in which case it goes after one hour.
            if (864000000 >= j) {
                j = 864000000;
            }
            long elapsed = System.currentTimeMillis() - hostInfo.timestamp;
            if (elapsed > j || (elapsed > hostInfo.timeToLive && hostInfo.network.startsWith("WIFI-"))) {
                // Walking backwards keeps the lower indexes valid after a removal.
                this.fallbacks.remove(size);
            }
            size--;
        }
    }

    public HostEntry() {
    }

    public final synchronized void addOrUpdate(HostInfo hostInfo) {
        // Replaces the first fallback on the same network. If i reaches the size, no match was
        // found and the new one is appended.
        int i = 0;
        while (i < this.fallbacks.size()) {
            if (TextUtils.equals(this.fallbacks.get(i).network, hostInfo.network)) {
                this.fallbacks.set(i, hostInfo);
                break;
            }
            i++;
        }
        if (i >= this.fallbacks.size()) {
            this.fallbacks.add(hostInfo);
        }
    }

    public final synchronized void fromJson(JSONObject jSONObject) throws JSONException {
        this.host = jSONObject.getString("host");
        JSONArray jSONArray = jSONObject.getJSONArray("fbs");
        // Appends the parsed fallbacks to the current list without clearing it. Each one is
        // created with this entry's host before loading its own fields.
        for (int i = 0; i < jSONArray.length(); i++) {
            ArrayList<HostInfo> arrayList = this.fallbacks;
            HostInfo hostInfo = new HostInfo(this.host);
            hostInfo.loadFromJson(jSONArray.getJSONObject(i));
            arrayList.add(hostInfo);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.host);
        stringBuilder.append("\n");
        Iterator<HostInfo> it = this.fallbacks.iterator();
        while (it.hasNext()) {
            // Each fallback's own toString follows the host line with no separator.
            stringBuilder.append(it.next());
        }
        return stringBuilder.toString();
    }
}
