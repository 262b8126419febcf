/*
 * Comparator that orders Map.Entry objects ascending by their Integer values.
 */
package app.collect;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Serializable, Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Map.Entry rawEntry1 = (Map.Entry)o1;
        Map.Entry rawEntry2 = (Map.Entry)o2;
        // Both values must be Integers; values 3 and 5 give -2, so the first entry sorts earlier.
        return (Integer)rawEntry1.getValue() - (Integer)rawEntry2.getValue();
    }
}
