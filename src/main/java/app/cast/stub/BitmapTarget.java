package app.cast.stub;

import android.graphics.Bitmap;

/** Receives a loaded bitmap together with the code of the source it came from. */
public class BitmapTarget {
    public Bitmap bitmap;
    public int source;

    public void setBitmap(Bitmap bitmap, int source) {
        this.bitmap = bitmap;
        this.source = source;
    }
}
