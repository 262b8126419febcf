/*
 * Set view over an o000oOoO_2 tree that serves either as the entry set (kind 0) or as the key set.
 * Size, membership, removal and clearing all act on the shared tree, so changes made through the
 * view show in the tree and changes to the tree show in the view. Iteration hands the tree and a
 * mode of 0 or 1 to OooOo_2.
 */
package com.google.gson.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class Oooo000 extends AbstractSet {
    private final int OooO0O0; // 0 for entrySet, otherwise keySet
    private final o000oOoO_2 OooO0OO;

    public Oooo000(o000oOoO_2 tree, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = tree;
    }

    @Override
    public void clear() {
        // Both kinds clear the entire backing tree.
        switch (OooO0O0) {
            case 0:
                OooO0OO.clear();
                break;
            default:
                OooO0OO.clear();
                break;
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (OooO0O0) {
            case 0:
                // An entry counts as present only when its key finds a node whose value equals the
                // entry's value under Objects.equals. For example, with a tree holding a=1, the
                // entry a=1 matches and a=2 does not. A null key is never looked up, so it never
                // matches.
                if (o instanceof Map.Entry) {
                    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                    Oooo0 node = null;
                    Object key = entry.getKey();
                    if (key != null) {
                        try {
                            node = OooO0OO.OooO00o(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    }
                    return node != null && Objects.equals(node.OooO, entry.getValue());
                }
                return false;
            default:
                // The key view defers to the tree's containsKey.
                return OooO0OO.containsKey(o);
        }
    }

    @Override
    public Iterator iterator() {
        switch (OooO0O0) {
            case 0:
                return new OooOo_2(OooO0OO, 0);
            default:
                return new OooOo_2(OooO0OO, 1);
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (OooO0O0) {
            case 0: {
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                o000oOoO_2 tree = this.OooO0OO;
                // The result is discarded; the call fails with a NullPointerException if the tree
                // field is null.
                tree.getClass();
                Oooo0 node = null;
                Object key = entry.getKey();
                if (key != null) {
                    try {
                        node = tree.OooO00o(key, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                }
                // A node whose value differs is discarded, so removing a=2 while a=1 is stored
                // leaves the tree unchanged and returns false.
                if (node != null && Objects.equals(node.getValue(), entry.getValue())) {
                    // keep
                } else {
                    node = null;
                }

                if (node != null) {
                    // The matched node is removed through the tree's OooO0OO.
                    tree.OooO0OO(node, true);
                }

                return (node != null) ? true : false;
            }
            default: {
                // KeySet logic
                o000oOoO_2 tree = this.OooO0OO;
                tree.getClass();
                Oooo0 node = null;
                // A null key is never looked up, so removing null returns false.
                if (o != null) {
                    try {
                        node = tree.OooO00o(o, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                }
                if (node != null) {
                    tree.OooO0OO(node, true);
                }
                return node != null;
            }
        }
    }

    @Override
    public int size() {
        switch (OooO0O0) {
            case 0:
                // Both kinds report the tree's OooO0o0 count directly.
                return OooO0OO.OooO0o0;
            default:
                return OooO0OO.OooO0o0;
        }
    }
}
