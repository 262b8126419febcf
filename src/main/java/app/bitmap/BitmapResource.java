package app.bitmap;

import android.graphics.Bitmap;

import app.request.RequestHandler;
import bitmap.pool.BitmapPool;

/** A decoded bitmap held as a cache resource: weighed by its bytes, handed back to the pool on release. */
public final class BitmapResource implements RequestHandler {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        if (bitmap == null) throw new NullPointerException("Bitmap must not be null");
        if (pool == null) throw new NullPointerException("BitmapPool must not be null");
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        pool.put(bitmap);
    }
}
