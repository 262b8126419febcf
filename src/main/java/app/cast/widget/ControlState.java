/*
 * Mutable holder for a control's type, size, padding, style and visibility, where two instances
 * with identical settings are equal and hash alike.
 */
package app.cast.widget;

import java.util.Arrays;

public final class ControlState {
    public int height;
    public int padding;
    public int style;
    public int type;
    public boolean visible;
    public int width;

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (another instanceof ControlState) {
            ControlState controlState = (ControlState) another;
            // All six fields must match, and any other object type, including null, falls through
            // to false.
            if (this.type == controlState.type && this.width == controlState.width && this.height == controlState.height && this.padding == controlState.padding && this.style == controlState.style && this.visible == controlState.visible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares; because the fields are public and
        // mutable, changing one after the object is put in a hash set or map changes its hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.type), Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.padding), Integer.valueOf(this.style), Boolean.valueOf(this.visible)});
    }
}
