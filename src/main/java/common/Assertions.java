package common;

import android.util.Log;
import android.util.SparseArray;

/**
 * Small shared helpers the app's build gathered under one name.
 */
public final class Assertions {
    private Assertions() {
    }

    /**
     * Fills a bridge event: the event id under idKey and the expected answer type under typeKey.
     */
    public static void putEvent(int eventId, SparseArray<Object> array, int idKey, int typeKey, Class<?> type) {
        array.put(idKey, eventId);
        array.put(typeKey, type);
    }

    /** Logs a message followed by the value. */
    public static void log(String msg, Object value) {
        Log.i("TMe", msg + value);
    }

    /** Called on a value no code path should see; the caller throws right after. */
    public static void unexpected(Object value) {
        throw new IllegalStateException("unexpected value: " + value);
    }

    /** Marks a callback of a stripped type; reaching it with one is a fault the caller throws for. */
    public static void assertUnreachable(Object callback) {
    }
}
