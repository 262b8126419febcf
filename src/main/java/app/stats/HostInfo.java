/*
 * Keeps one host's resolution record: network, location and ISP fields, a freshness window, and a
 * list of BindingRegistry fallbacks that starts with the host itself. A record is either built
 * from a host name or restored by loadFromJson, which reads the same short keys that toJson
 * writes. Results reported through reportResult go to the fallback with the matching host, and
 * getHosts and getFallbackUrls turn the sorted fallbacks into alternative hosts and rewritten
 * URLs. Most methods synchronize on the instance because they share the fallback list.
 */
package app.stats;

import android.text.TextUtils;

import androidx.collection.OooO00o_2;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostInfo {

    public String host;
    public String isp;
    public String network = "";
    public long timeToLive;
    public long timestamp;
    public double percent;
    public final ArrayList fallbacks = new ArrayList<>();
    public String extra;

    public String city;
    public String province;
    public String county;
    public String ip;
    public String key;

    public HostInfo(String host) {
        // 86400000 ms is 24 hours, so a new record is fresh for one day unless setTimeToLive or
        // loadFromJson changes it.
        this.timeToLive = 86400000L;
        this.percent = 0.1;
        if (TextUtils.isEmpty(host)) {
            throw new IllegalArgumentException("the host is empty");
        }
        this.timestamp = System.currentTimeMillis();
        this.fallbacks.add(new BindingRegistry(host, -1));
        this.network = HostResolver.currentNetwork();
        this.host = host;
    }

    public final synchronized void loadFromJson(JSONObject json) throws JSONException {
        this.network = json.optString("net");
        this.timeToLive = json.getLong("ttl");
        this.percent = json.getDouble("pct");
        this.timestamp = json.getLong("ts");
        this.city = json.optString("city");
        this.province = json.optString("prv");
        this.county = json.optString("cty");
        this.isp = json.optString("isp");
        this.ip = json.optString("ip");
        this.host = json.optString("host");
        this.extra = json.optString("xf");
        // The keys ttl, pct, ts and fbs are read with get methods and throw JSONException when
        // absent, while the optString fields fall back to an empty string. The list is not cleared
        // first, so the constructor's seed entry stays unless an entry with the same host replaces
        // it.
        JSONArray array = json.getJSONArray("fbs");
        for (int i = 0; i < array.length(); ++i) {
            BindingRegistry registry = new BindingRegistry(null, 0);
            registry.fromJson(array.getJSONObject(i));
            this.addFallback(registry);
        }
    }

    // Joins isp, province, city, county and ip with '_' and caches the result.
    public final synchronized String buildKey() {
        if (!TextUtils.isEmpty(this.key)) {
            return this.key;
        }
        // A missing ISP returns a fixed key without caching it, so a later call can still build
        // and cache the real key.
        if (TextUtils.isEmpty(this.isp)) {
            return "hardcode_isp";
        }
        String[] strs = {this.isp, this.province, this.city, this.county, this.ip};

        // Capacity is only a size hint: with isp "abc" it is (3 + 1) * 5 = 20.
        StringBuffer buffer = new StringBuffer(((strs[0] == null ? 16 : strs[0].toString().length()) + "_".length()) * 5);

        for (int i = 0; i < 5; ++i) {
            if (i > 0) {
                buffer.append("_");
            }
            String val = strs[i];
            // Null fields give empty segments, so isp "x" with the rest null yields "x____".
            if (val != null) {
                buffer.append(val);
            }
        }

        this.key = buffer.toString();
        return this.key;
    }

    public final ArrayList getFallbackUrls(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException("the url is empty.");
            }
            URL targetURL = new URL(url);
            String targetHost = targetURL.getHost();
            // Only URLs on this record's own host can be rewritten, and an empty or different host
            // is rejected.
            if (!TextUtils.equals(targetHost, this.host)) {
                throw new IllegalArgumentException("the url is not supported by the fallback");
            }
            ArrayList result = new ArrayList<>();
            ArrayList hosts = this.getHosts(true);
            for (String h : (ArrayList<String>) hosts) {
                // URL.getPort returns -1 when the URL has no explicit port, and that value is
                // passed to HostAddress.parse along with each host.
                HostAddress address = HostAddress.parse(targetURL.getPort(), h);
                URL tmp = new URL(targetURL.getProtocol(), address.host, address.port, targetURL.getFile());
                result.add(tmp.toString());
            }

            return result;
        } catch (Throwable t) {
            // Checked exceptions such as MalformedURLException leave this method unchanged without
            // being declared.
            throw sneakyThrow(t);
        }
    }

    public synchronized ArrayList getHosts(boolean withPort) {
        // Sorting a copy keeps the stored insertion order intact, and Arrays.sort relies on
        // BindingRegistry being Comparable.
        BindingRegistry[] mapper = new BindingRegistry[this.fallbacks.size()];
        this.fallbacks.toArray(mapper);
        Arrays.sort(mapper);

        ArrayList hosts = new ArrayList();

        for (int i = 0; i < mapper.length; ++i) {
            BindingRegistry f = mapper[i];
            if (withPort) {
                hosts.add(f.host);
            } else {
                // Cuts at the first colon, so "a.b:8080" becomes "a.b".
                int idx = f.host.indexOf(":");
                if (idx != -1) {
                    hosts.add(f.host.substring(0, idx));
                } else {
                    hosts.add(f.host);
                }
            }
        }

        return hosts;
    }

    public final synchronized JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("net", this.network);
        json.put("ttl", this.timeToLive);
        json.put("pct", this.percent);
        json.put("ts", this.timestamp);
        json.put("city", this.city);
        json.put("prv", this.province);
        json.put("cty", this.county);
        json.put("isp", this.isp);
        json.put("ip", this.ip);
        json.put("host", this.host);
        json.put("xf", this.extra);
        JSONArray array = new JSONArray();

        BindingRegistry f;
        // The update clause runs after next() has assigned f, so every fallback is serialized in
        // list order.
        for (Iterator iterator = this.fallbacks.iterator(); iterator.hasNext(); array.put(f.toJson())) {
            f = (BindingRegistry) iterator.next();
        }
        json.put("fbs", array);
        return json;
    }

    public final void reportResult(String host, int code, long startTime, long endTime, Exception e) {
        TransferRecord res = new TransferRecord(code, startTime, endTime, e);
        this.applyResult(host, res);
    }

    public final void setTimeToLive(long duration) {
        // Zero is rejected along with negative values.
        if (duration <= 0) {
            throw new IllegalArgumentException(OooO00o_2.OooOOOO(duration, "the duration is invalid "));
        }
        this.timeToLive = duration;
    }

    public synchronized void applyResult(String host, TransferRecord result) {
        BindingRegistry current = null;
        for (BindingRegistry f : (ArrayList<BindingRegistry>) this.fallbacks) {
            // Only the first fallback whose host matches gets the result. An unknown host is
            // silently ignored.
            if (TextUtils.equals(host, f.host)) {
                current = f;
                break;
            }
        }
        if (current != null) {
            current.setResult(result);
        }
    }

    // Replaces every fallback with the same host by the given one.
    public final synchronized void addFallback(BindingRegistry fallback) {
        String host = fallback.host;

        // The method already holds this monitor, so this block re-enters the same lock.
        synchronized (this) {
            Iterator i = this.fallbacks.iterator();

            BindingRegistry e;
            while (i.hasNext()) {
                e = (BindingRegistry) i.next();
                if (TextUtils.equals(e.host, host)) {
                    i.remove();
                }
            }
        }

        // The replacement goes to the end of the list, and getHosts re-sorts, so list position
        // does not decide order there.
        this.fallbacks.add(fallback);
    }

    public boolean isFresh() {
        // With timestamp 1000 and the default TTL, the record is fresh while the current time is
        // below 86401000. This method is not synchronized.
        return System.currentTimeMillis() - this.timestamp < this.timeToLive;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.network);
        sb.append("\n");
        // Calling buildKey here can cache the key as a side effect.
        sb.append(this.buildKey());

        BindingRegistry f;
        for (Iterator iterator = this.fallbacks.iterator(); iterator.hasNext(); sb.append(f.toString())) {
            f = (BindingRegistry) iterator.next();
            sb.append("\n");
        }

        return sb.append("\n").toString();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Generic erasure makes this cast unchecked, so t is thrown as is. The RuntimeException
        // return type lets callers write throw sneakyThrow(t).
        throw (T)t;
    }
}
