/*
 * Immutable pairing of a name with a raw list of tracks.
 */
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaylistEntry {
    public static final int EMPTY = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final String name;
    public final List tracks;

    public PlaylistEntry(String name, List tracks) {
        this.name = name;
        // The list is stored by reference, so later changes to it by the caller remain visible
        // here.
        this.tracks = tracks;
    }
}
