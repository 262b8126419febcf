package com.google.gson.internal;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator over a {@link o000oOoO_2} in insertion order: kind 0 yields entries, 1 yields keys. */
public final class OooOo_2 implements Iterator {
    private final o000oOoO_2 map;
    private final int kind;
    private Oooo0 next;
    private Oooo0 lastReturned;
    private int expectedModCount;

    public OooOo_2(o000oOoO_2 map, int kind) {
        this.map = map;
        this.kind = kind;
        this.next = map.OooO0oO.OooO0o0;
        this.expectedModCount = map.OooO0o;
    }

    @Override
    public boolean hasNext() {
        return next != map.OooO0oO;
    }

    @Override
    public Object next() {
        Oooo0 node = next;
        if (node == map.OooO0oO) {
            throw new NoSuchElementException();
        }
        if (map.OooO0o != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        next = node.OooO0o0;
        lastReturned = node;
        return kind == 0 ? node : node.OooO0oO;
    }

    @Override
    public void remove() {
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        map.OooO0OO(lastReturned, true);
        lastReturned = null;
        expectedModCount = map.OooO0o;
    }
}
