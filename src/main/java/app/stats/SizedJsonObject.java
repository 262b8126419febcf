/*
 * Extends JSONObject to keep a running estimate of its serialized length, storing per key the
 * characters that the key and its value take. size() adds braces and commas to those sums, so the
 * estimate is available without serializing. Empty keys are stored but not counted.
 */
package app.stats;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SizedJsonObject extends JSONObject implements Sized {
    public final LinkedHashMap<String, Integer> keySizes = new LinkedHashMap<>();

    @Override
    public final int size() {
        // Starts at 2 for the braces and adds one comma per extra pair. For example, {"a":12}
        // gives 2 + (1+2+3) + 0 = 8.
        int s = 2;
        for (Integer intValue : this.keySizes.values()) {
            s += intValue.intValue();
        }
        return Math.max(length() - 1, 0) + s;
    }

    @Override
    public final JSONObject put(String str, long j) throws JSONException {
        if (!TextUtils.isEmpty(str)) {
            // The 3 covers the key's two quotes and the colon.
            this.keySizes.put(str, Integer.valueOf((str.length() + String.valueOf(j).length()) + 3));
        }
        return super.put(str, j);
    }

    @Override
    public final JSONObject put(String str, double d) throws JSONException {
        if (!TextUtils.isEmpty(str)) {
            this.keySizes.put(str, Integer.valueOf((str.length() + String.valueOf(d).length()) + 3));
        }
        return super.put(str, d);
    }

    @Override
    public final JSONObject put(String str, int i) throws JSONException {
        if (!TextUtils.isEmpty(str)) {
            this.keySizes.put(str, Integer.valueOf((str.length() + String.valueOf(i).length()) + 3));
        }
        return super.put(str, i);
    }

    @Override
    public final JSONObject put(String str, boolean z) throws JSONException {
        if (!TextUtils.isEmpty(str)) {
            this.keySizes.put(str, Integer.valueOf((str.length() + String.valueOf(z).length()) + 3));
        }
        return super.put(str, z);
    }

    @Override
    public final JSONObject put(String str, Object obj) throws JSONException {
        // A null value drops the key from the estimate, matching org.json removing the mapping.
        JSONObject put = super.put(str, obj);
        if (obj == null) {
            this.keySizes.remove(str);
        }
        if (!(TextUtils.isEmpty(str) || obj == null)) {
            if (obj instanceof Sized) {
                this.keySizes.put(str, Integer.valueOf((str.length() + ((Sized) obj).size()) + 3));
            } else {
                // The 5 adds the value's quotes to the key quotes and colon. The value is counted
                // in UTF-8 bytes, the key in chars. For example, "k" to "v" records 1+1+5 = 7, so
                // {"k":"v"} totals 9.
                this.keySizes.put(str, Integer.valueOf(str.length() + String.valueOf(obj).getBytes(StandardCharsets.UTF_8).length + 5));
            }
        }
        return put;
    }

    @Override
    public final Object remove(String str) {
        this.keySizes.remove(str);
        return super.remove(str);
    }
}
