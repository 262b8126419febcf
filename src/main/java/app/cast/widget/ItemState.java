/*
 * Immutable triple of index, count and enabled flag whose equality and hash depend on the index
 * alone.
 */
package app.cast.widget;

public final class ItemState {
    public final int count;
    public final boolean enabled;
    public final int index;

    public ItemState(int index, int count, boolean enabled) {
        this.index = index;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof ItemState)) {
            return false;
        }
        // Only index is compared, so two states with index 3 but different counts or enabled flags
        // are equal.
        return this.index == ((ItemState) another).index;
    }

    @Override
    public final int hashCode() {
        // Hashes index only, matching equals.
        return Integer.valueOf(this.index).hashCode();
    }
}
