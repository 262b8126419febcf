/*
 * Node of a circular doubly linked list keyed by an object; a new node links to itself.
 */
package bitmap.pool;

import java.util.ArrayList;

public final class LinkedNode {
    public final Object key;
    public LinkedNode prev = this;
    public LinkedNode next = this;
    public ArrayList values;

    public LinkedNode(Object key) {
        this.key = key;
    }
}
