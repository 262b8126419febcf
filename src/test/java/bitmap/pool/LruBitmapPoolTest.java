package bitmap.pool;

import static org.junit.Assert.assertEquals;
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
        assertSame(b, pool.getDirty(10, 10, Bitmap.Config.RGB_565));
        // Nothing of that key left: a new bitmap is made.
        assertNotSame(a, pool.get(10, 10, Bitmap.Config.ARGB_8888));

        Bitmap c = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap d = Bitmap.createBitmap(10, 10, Bitmap.Config.ALPHA_8);
        Bitmap e = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        pool.put(c);
        pool.put(d);
        pool.get(10, 10, Bitmap.Config.ALPHA_8); // d's key is now the most recently used
        pool.put(d);
        pool.put(e); // 400 + 100 + 800 > 800: c (least recently used) goes, then d
        assertTrue(c.isRecycled());
        assertTrue(d.isRecycled());
        assertEquals(800, pool.currentSize);
        assertSame(e, pool.get(20, 10, Bitmap.Config.ARGB_8888));
    }
}
