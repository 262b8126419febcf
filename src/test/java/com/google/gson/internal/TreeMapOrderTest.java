package com.google.gson.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class TreeMapOrderTest {
    @Test
    public void keepsInsertionOrderThroughInsertRemoveAndLookup() {
        o000oOoO_2 map = new o000oOoO_2(true);
        List<Object> expected = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            String key = "k" + ((i * 37) % 200);
            map.put(key, i);
            expected.add(key);
        }
        // remove every third key through the map, the key set and the entry set views
        for (int i = 0; i < 200; i += 3) {
            Object key = expected.get(i);
            if (i % 2 == 0) {
                assertEquals(i, map.remove(key));
            } else {
                assertTrue(map.keySet().remove(key));
            }
        }
        Object entryKey = expected.get(1);
        assertFalse(map.entrySet().remove(new AbstractMap.SimpleEntry<>(entryKey, -1)));
        assertTrue(map.entrySet().remove(new AbstractMap.SimpleEntry<>(entryKey, 1)));
        for (int i = 0; i < 200; i += 3) {
            expected.set(i, null);
        }
        expected.set(1, null);
        while (expected.remove(null)) { }

        assertEquals(expected.size(), map.size());
        assertEquals(expected, new ArrayList<Object>(map.keySet()));
        for (Object key : expected) {
            assertTrue(map.containsKey(key));
        }
        assertNull(map.get(entryKey));
        assertNull(map.get(42)); // a key of another type is simply absent
        map.put("k7", null);
        assertTrue(map.containsKey("k7"));
        // a re-inserted key goes to the end
        map.put(entryKey, "again");
        Iterator<Map.Entry> it = map.entrySet().iterator();
        Map.Entry last = null;
        while (it.hasNext()) {
            last = it.next();
        }
        assertEquals(entryKey, last.getKey());
        assertEquals("again", last.getValue());
    }
}
