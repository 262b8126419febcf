package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class HashUtil {

    /** A copy to iterate while the source may change; null entries are left out. */
    public static <T> List<T> copyToList(Collection<T> source) {
        List<T> list = new ArrayList<>(source.size());
        for (T item : source) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
