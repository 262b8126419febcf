package app.callback;

import android.graphics.Bitmap;

import bitmap.pool.BitmapPool;

/** Told the size found for a media item, and of a decoded bitmap with the pool it may go back to. */
public interface SizeCallback {
    void onSizeChanged(Object size);

    void onBitmapDecoded(Bitmap bitmap, BitmapPool pool);
}
