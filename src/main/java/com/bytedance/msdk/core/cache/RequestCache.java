/*
 * Holds a static map of pending entries keyed by string, from which callers can discard entries by
 * key; null or empty keys are ignored.
 */
package com.bytedance.msdk.core.cache;

import android.text.TextUtils;

import androidx.compose.ui.graphics.vector.OooO00o_2;

import java.util.Map;

public class RequestCache {
    private static final Map<String, Pending> entries = OooO00o_2.OooOo0();

    /**
     * Removes and returns the entry for the key, or null when the key is empty or absent.
     */
    private static Pending take(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return entries.remove(key);
    }

    public static void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        take(key);
    }

    // The second argument is not used; only the first key is removed.
    public static void removeWithTag(String callId, String scope) {
        if (TextUtils.isEmpty(callId)) {
            return;
        }
        take(callId);
    }

    /**
     * Has no methods.
     */
    public interface Pending {
    }
}
