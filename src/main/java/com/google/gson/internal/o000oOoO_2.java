package com.google.gson.internal;

import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Set;

/**
 * Map kept as a balanced (AVL) tree of {@link Oooo0} nodes ordered by the keys' natural order; the
 * nodes also form a ring from the head {@link #OooO0oO} that keeps insertion order for iteration.
 */
public final class o000oOoO_2 extends AbstractMap implements java.io.Serializable {
    private static final Comparator NATURAL_ORDER = new Comparator() {
        @Override
        public int compare(Object a, Object b) {
            return ((Comparable) a).compareTo(b);
        }
    };

    public final Comparator OooO0O0;
    public final boolean OooO0OO;
    // tree root
    public Oooo0 OooO0Oo;
    // number of entries
    public int OooO0o0;
    // changes, for iterators to detect concurrent modification
    public int OooO0o;
    // head of the insertion-order ring
    public final Oooo0 OooO0oO;
    private Oooo000 entrySet;
    private Oooo000 keySet;

    public o000oOoO_2(boolean allowNullValues) {
        this.OooO0O0 = NATURAL_ORDER;
        this.OooO0OO = allowNullValues;
        this.OooO0oO = new Oooo0(allowNullValues);
    }

    /** Finds the node for key; when create is set and none exists, adds one (with a null value). */
    public final Oooo0 OooO00o(Object key, boolean create) {
        Comparator comparator = this.OooO0O0;
        Oooo0 nearest = this.OooO0Oo;
        int cmp = 0;
        if (nearest != null) {
            Comparable comparableKey = comparator == NATURAL_ORDER ? (Comparable) key : null;
            while (true) {
                cmp = comparableKey != null ? comparableKey.compareTo(nearest.OooO0oO)
                        : comparator.compare(key, nearest.OooO0oO);
                if (cmp == 0) {
                    return nearest;
                }
                Oooo0 child = cmp < 0 ? nearest.OooO0OO : nearest.OooO0Oo;
                if (child == null) {
                    break;
                }
                nearest = child;
            }
        }
        if (!create) {
            return null;
        }
        Oooo0 head = this.OooO0oO;
        Oooo0 created;
        if (nearest == null) {
            if (comparator == NATURAL_ORDER && !(key instanceof Comparable)) {
                throw new ClassCastException(key.getClass().getName() + " is not Comparable");
            }
            created = new Oooo0(this.OooO0OO, null, key, head, head.OooO0o);
            this.OooO0Oo = created;
        } else {
            created = new Oooo0(this.OooO0OO, nearest, key, head, head.OooO0o);
            if (cmp < 0) {
                nearest.OooO0OO = created;
            } else {
                nearest.OooO0Oo = created;
            }
            rebalance(nearest, true);
        }
        this.OooO0o0++;
        this.OooO0o++;
        return created;
    }

    private Oooo0 findByObject(Object key) {
        try {
            return key != null ? OooO00o(key, false) : null;
        } catch (ClassCastException e) {
            return null;
        }
    }

    /** Removes node from the tree; when unlink is set it also leaves the insertion-order ring. */
    public final void OooO0OO(Oooo0 node, boolean unlink) {
        if (unlink) {
            node.OooO0o.OooO0o0 = node.OooO0o0;
            node.OooO0o0.OooO0o = node.OooO0o;
        }
        Oooo0 left = node.OooO0OO;
        Oooo0 right = node.OooO0Oo;
        Oooo0 originalParent = node.OooO0O0;
        if (left != null && right != null) {
            // Replace node by the neighbour from the taller side, then put that neighbour in its place.
            Oooo0 adjacent;
            if (left.OooOO0 > right.OooOO0) {
                adjacent = left;
                while (adjacent.OooO0Oo != null) {
                    adjacent = adjacent.OooO0Oo;
                }
            } else {
                adjacent = right;
                while (adjacent.OooO0OO != null) {
                    adjacent = adjacent.OooO0OO;
                }
            }
            OooO0OO(adjacent, false);
            int leftHeight = 0;
            left = node.OooO0OO;
            if (left != null) {
                leftHeight = left.OooOO0;
                adjacent.OooO0OO = left;
                left.OooO0O0 = adjacent;
                node.OooO0OO = null;
            }
            int rightHeight = 0;
            right = node.OooO0Oo;
            if (right != null) {
                rightHeight = right.OooOO0;
                adjacent.OooO0Oo = right;
                right.OooO0O0 = adjacent;
                node.OooO0Oo = null;
            }
            adjacent.OooOO0 = Math.max(leftHeight, rightHeight) + 1;
            replaceInParent(node, adjacent);
            return;
        } else if (left != null) {
            replaceInParent(node, left);
            node.OooO0OO = null;
        } else if (right != null) {
            replaceInParent(node, right);
            node.OooO0Oo = null;
        } else {
            replaceInParent(node, null);
        }
        rebalance(originalParent, false);
        this.OooO0o0--;
        this.OooO0o++;
    }

    private void replaceInParent(Oooo0 node, Oooo0 replacement) {
        Oooo0 parent = node.OooO0O0;
        node.OooO0O0 = null;
        if (replacement != null) {
            replacement.OooO0O0 = parent;
        }
        if (parent == null) {
            this.OooO0Oo = replacement;
        } else if (parent.OooO0OO == node) {
            parent.OooO0OO = replacement;
        } else {
            parent.OooO0Oo = replacement;
        }
    }

    private static int height(Oooo0 node) {
        return node != null ? node.OooOO0 : 0;
    }

    /** Walks up from unbalanced, restoring heights and the AVL balance; insert stops at the first fix. */
    private void rebalance(Oooo0 unbalanced, boolean insert) {
        for (Oooo0 node = unbalanced; node != null; node = node.OooO0O0) {
            Oooo0 left = node.OooO0OO;
            Oooo0 right = node.OooO0Oo;
            int delta = height(left) - height(right);
            if (delta == -2) {
                if (height(right.OooO0OO) - height(right.OooO0Oo) > 0) {
                    rotateRight(right);
                }
                rotateLeft(node);
                if (insert) {
                    break;
                }
            } else if (delta == 2) {
                if (height(left.OooO0OO) - height(left.OooO0Oo) < 0) {
                    rotateLeft(left);
                }
                rotateRight(node);
                if (insert) {
                    break;
                }
            } else if (delta == 0) {
                node.OooOO0 = height(left) + 1;
                if (insert) {
                    break;
                }
            } else {
                node.OooOO0 = Math.max(height(left), height(right)) + 1;
                if (!insert) {
                    break;
                }
            }
        }
    }

    private void rotateLeft(Oooo0 root) {
        Oooo0 left = root.OooO0OO;
        Oooo0 pivot = root.OooO0Oo;
        Oooo0 pivotLeft = pivot.OooO0OO;
        root.OooO0Oo = pivotLeft;
        if (pivotLeft != null) {
            pivotLeft.OooO0O0 = root;
        }
        replaceInParent(root, pivot);
        pivot.OooO0OO = root;
        root.OooO0O0 = pivot;
        root.OooOO0 = Math.max(height(left), height(pivotLeft)) + 1;
        pivot.OooOO0 = Math.max(root.OooOO0, height(pivot.OooO0Oo)) + 1;
    }

    private void rotateRight(Oooo0 root) {
        Oooo0 pivot = root.OooO0OO;
        Oooo0 right = root.OooO0Oo;
        Oooo0 pivotRight = pivot.OooO0Oo;
        root.OooO0OO = pivotRight;
        if (pivotRight != null) {
            pivotRight.OooO0O0 = root;
        }
        replaceInParent(root, pivot);
        pivot.OooO0Oo = root;
        root.OooO0O0 = pivot;
        root.OooOO0 = Math.max(height(right), height(pivotRight)) + 1;
        pivot.OooOO0 = Math.max(root.OooOO0, height(pivot.OooO0OO)) + 1;
    }

    @Override
    public int size() {
        return this.OooO0o0;
    }

    @Override
    public Object get(Object key) {
        Oooo0 node = findByObject(key);
        return node != null ? node.OooO : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return findByObject(key) != null;
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        if (value == null && !this.OooO0OO) {
            throw new NullPointerException("value == null");
        }
        Oooo0 node = OooO00o(key, true);
        Object old = node.OooO;
        node.OooO = value;
        return old;
    }

    @Override
    public void clear() {
        this.OooO0Oo = null;
        this.OooO0o0 = 0;
        this.OooO0o++;
        Oooo0 head = this.OooO0oO;
        head.OooO0o = head;
        head.OooO0o0 = head;
    }

    @Override
    public Object remove(Object key) {
        Oooo0 node = findByObject(key);
        if (node != null) {
            OooO0OO(node, true);
        }
        return node != null ? node.OooO : null;
    }

    @Override
    public Set entrySet() {
        Oooo000 result = this.entrySet;
        return result != null ? result : (this.entrySet = new Oooo000(this, 0));
    }

    @Override
    public Set keySet() {
        Oooo000 result = this.keySet;
        return result != null ? result : (this.keySet = new Oooo000(this, 1));
    }
}
