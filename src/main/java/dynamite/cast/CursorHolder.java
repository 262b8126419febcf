/*
 * A mutable holder for one Cursor reference, which is public and starts as null.
 */
package dynamite.cast;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
