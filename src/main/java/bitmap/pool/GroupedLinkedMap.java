package bitmap.pool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Groups values by key in a circular list of LinkedNodes ordered by last access: get() moves the
 * key's group to the front, removeLast() takes a value from the least recently used group.
 */
public final class GroupedLinkedMap {
    public final LinkedNode head = new LinkedNode(null);
    public final Map<Object, LinkedNode> keyToEntry = new HashMap<>();

    public void put(Poolable key, Object value) {
        LinkedNode entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedNode(key);
            makeTail(entry);
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    public Object get(Poolable key) {
        LinkedNode entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedNode(key);
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        makeHead(entry);
        return removeValue(entry);
    }

    public Object removeLast() {
        LinkedNode last = head.prev;
        while (last != head) {
            Object removed = removeValue(last);
            if (removed != null) {
                return removed;
            }
            // An empty group is dropped, and its key goes back to the factory.
            removeEntry(last);
            keyToEntry.remove(last.key);
            ((Poolable) last.key).offer();
            last = last.prev;
        }
        return null;
    }

    private static Object removeValue(LinkedNode entry) {
        int size = entry.values == null ? 0 : entry.values.size();
        return size > 0 ? entry.values.remove(size - 1) : null;
    }

    private void makeHead(LinkedNode entry) {
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;
        updateEntry(entry);
    }

    private void makeTail(LinkedNode entry) {
        removeEntry(entry);
        entry.prev = head.prev;
        entry.next = head;
        updateEntry(entry);
    }

    private static void updateEntry(LinkedNode entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    private static void removeEntry(LinkedNode entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }
}
