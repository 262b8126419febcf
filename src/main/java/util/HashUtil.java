package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Hashing, equality and hex helpers shared by keys, signatures and caches.
 */
public final class HashUtil {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    /** Shared buffer for a 32-byte digest written as hex; callers lock it while writing. */
    public static final char[] HEX_BUFFER = new char[64];

    private HashUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hash(int value, Object object) {
        return (object == null ? 0 : object.hashCode()) * 31 + value;
    }

    /** A snapshot of the collection, skipping nulls, safe to iterate while the source changes. */
    public static <T> List<T> copyToList(Collection<T> source) {
        List<T> result = new ArrayList<>(source.size());
        for (T item : source) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
