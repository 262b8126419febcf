/*
 * Contract for reusing bitmaps: fetch by size and config, return them, and clear or trim what is
 * held.
 */
package bitmap.pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);
}
