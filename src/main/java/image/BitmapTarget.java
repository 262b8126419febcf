package image;

import android.graphics.Bitmap;

import app.cast2.TagLogger;

/** Where a fetched cast image ends up: the last bitmap set, and from which request (source). */
public final class BitmapTarget {
    public static final TagLogger tagLogger = new TagLogger("BitmapTarget");

    public Bitmap bitmap;
    public int source;

    public void setBitmap(Bitmap bitmap, int source) {
        this.bitmap = bitmap;
        this.source = source;
    }
}
