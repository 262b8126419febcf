package bitmap.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LruBitmapPoolTest {
    @Test
    public void givesBackPooledBitmapOfSizeAndConfigAndEvictsLeastRecentlyUsed() {
        // Room for two 10x10 ARGB_8888 bitmaps (400 bytes each).
        LruBitmapPool pool = new LruBitmapPool(800);
        Bitmap a = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.RGB_565);
        pool.put(a);
        pool.put(b);

        Bitmap got = pool.get(10, 10, Bitmap.Config.ARGB_8888);
        assertSame(a, got);
        assertEquals(Bitmap.Config.ARGB_8888, got.getConfig());
        // Nothing else of that size and config is pooled: a new bitmap is made.
        Bitmap fresh = pool.get(10, 10, Bitmap.Config.ARGB_8888);
        assertNotSame(a, fresh);
        assertEquals(10, fresh.getWidth());

        // a's key was used last, b's never since it was put: past the limit b goes.
        pool.put(a);
        Bitmap c = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        pool.put(c);
        assertTrue(b.isRecycled());
        assertFalse(a.isRecycled());
        assertFalse(c.isRecycled());
        assertEquals(800, pool.currentSize);
        assertSame(c, pool.getDirty(10, 10, Bitmap.Config.ARGB_8888));
        assertSame(a, pool.getDirty(10, 10, Bitmap.Config.ARGB_8888));
    }
}
