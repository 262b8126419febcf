/*
 * Immutable track description that combines a time range, a raw list of entries, a byte range
 * holder and a title.
 */
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackInfo {
    public static final int NONE = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final TimeRange range;
    public final List entries;
    public final RangeHolder holder;
    public final String title;

    public TrackInfo(TimeRange range, List entries, RangeHolder holder, String title) {
        this.range = range;
        // The entries list is kept as passed, not copied, so the caller can still change it.
        this.entries = entries;
        this.holder = holder;
        this.title = title;
    }
}
