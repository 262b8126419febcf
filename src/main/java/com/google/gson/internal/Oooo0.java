/*
 * Map entry node that links into a tree through a parent link and into a circular, doubly linked
 * insertion-order list through its next and previous links. Equality and hashing follow the
 * Map.Entry contract over key and value, and setValue can refuse nulls.
 */
package com.google.gson.internal;

import java.util.Map;

public final class Oooo0 implements Map.Entry {
    // child links
    public Oooo0 OooO0OO;
    // next node in insertion order
    public Oooo0 OooO0o0;
    // parent node
    public Oooo0 OooO0O0;
    // previous node in insertion order
    public Oooo0 OooO0o;
    public Oooo0 OooO0Oo;
    // whether null values are allowed
    public final boolean OooO0oo;
    // height of the subtree
    public int OooOO0;
    // key
    public final Object OooO0oO;
    // value
    public Object OooO;

    /**
     * Builds a node with a null key whose next and previous links point to itself, so on its own
     * it forms an empty circular list.
     */
    public Oooo0(boolean allowNullValue) {
        this.OooO0oO = null;
        this.OooO0oo = allowNullValue;
        this.OooO0o = this;
        this.OooO0o0 = this;
    }

    /**
     * Splices the new node between prev and next and then repoints their links at it, so neither
     * may be null. Height starts at 1.
     */
    public Oooo0(boolean allowNullValue,
                 Oooo0 parent,
                 Object key,
                 Oooo0 next,
                 Oooo0 prev) {
        this.OooO0O0 = parent;
        this.OooO0oO = key;
        this.OooO0oo = allowNullValue;
        this.OooOO0 = 1;
        this.OooO0o0 = next;
        this.OooO0o = prev;
        prev.OooO0o0 = this;
        next.OooO0o = this;
    }

    @Override
    public boolean equals(Object obj) {
        // Any Map.Entry can match, not only this class; key and value are compared null-safely.
        if (obj instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
            return (this.OooO0oO == null ? entry.getKey() == null : this.OooO0oO.equals(entry.getKey()))
                    && (this.OooO == null ? entry.getValue() == null : this.OooO.equals(entry.getValue()));
        }
        return false;
    }

    @Override
    public Object getKey() {
        return this.OooO0oO;
    }

    @Override
    public Object getValue() {
        return this.OooO;
    }

    @Override
    public int hashCode() {
        // Null counts as 0 on either side; for example, a key hash of 5 and a value hash of 3 give
        // 5 ^ 3 = 6.
        return (this.OooO0oO == null ? 0 : this.OooO0oO.hashCode())
                ^ (this.OooO != null ? this.OooO.hashCode() : 0);
    }

    @Override
    public Object setValue(Object obj) {
        // Null is refused only when the node was built with null values disallowed. The previous
        // value is returned.
        if (obj == null && !OooO0oo) {
            throw new NullPointerException("value == null");
        }
        Object old = this.OooO;
        this.OooO = obj;
        return old;
    }

    @Override
    public String toString() {
        return this.OooO0oO + "=" + this.OooO;
    }
}
