package androidx.room;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

import valueset.ClockSource;

/**
 * Small helpers the app's build moved out of their callers (not a Room class).
 */
public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    /** Wraps a bridge call's SparseArray as a value set for typed reads. */
    public static ClockSource OooOOOO(SparseArray array) {
        return new ClockSource(array, null);
    }

    /** A mutable map holding the one given entry. */
    public static Map OooOO0(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** Whether a cached report file is there to be read. */
    public static boolean OooOoo0(String path) {
        return new java.io.File(path).isFile();
    }
}
