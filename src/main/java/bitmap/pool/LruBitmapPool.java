package bitmap.pool;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A BitmapPool keyed by byte size and config (SizeConfigKey). Bitmaps put in are kept until their
 * total size passes maxSize; then the least recently used are recycled.
 */
public final class LruBitmapPool implements BitmapPool {
    public final KeyFactory keyPool = new KeyFactory(1);
    public final GroupedLinkedMap groupedMap = new GroupedLinkedMap();
    public final long maxSize;
    public long currentSize;
    public int evictions;

    public LruBitmapPool(long maxSize) {
        this.maxSize = maxSize;
    }

    private static int bytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            return 2;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 8;
        }
        return 4;
    }

    private SizeConfigKey key(int size, Bitmap.Config config) {
        SizeConfigKey key = (SizeConfigKey) keyPool.get();
        key.size = size;
        key.config = config;
        return key;
    }

    @Override
    public synchronized void put(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        int size = bitmap.getAllocationByteCount();
        if (bitmap.isRecycled() || !bitmap.isMutable() || size > maxSize) {
            bitmap.recycle();
            return;
        }
        groupedMap.put(key(size, bitmap.getConfig()), bitmap);
        currentSize += size;
        trimToSize(maxSize);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap result = getDirtyOrNull(width, height, config);
        if (result == null) {
            return Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
        }
        result.eraseColor(Color.TRANSPARENT);
        return result;
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        Bitmap result = getDirtyOrNull(width, height, config);
        return result != null ? result
                : Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
    }

    private synchronized Bitmap getDirtyOrNull(int width, int height, Bitmap.Config config) {
        Bitmap.Config wanted = config == null ? Bitmap.Config.ARGB_8888 : config;
        Bitmap result = (Bitmap) groupedMap.get(key(width * height * bytesPerPixel(wanted), wanted));
        if (result == null) {
            return null;
        }
        currentSize -= result.getAllocationByteCount();
        if (result.getWidth() != width || result.getHeight() != height) {
            result.reconfigure(width, height, wanted);
        }
        result.setHasAlpha(true);
        return result;
    }

    @Override
    public void clearMemory() {
        trimToSize(0);
    }

    @Override
    public void trimMemory(int level) {
        if (level >= 40) {
            clearMemory();
        } else if (level >= 20) {
            trimToSize(maxSize / 2);
        }
    }

    private synchronized void trimToSize(long size) {
        while (currentSize > size) {
            Bitmap removed = (Bitmap) groupedMap.removeLast();
            if (removed == null) {
                currentSize = 0;
                return;
            }
            currentSize -= removed.getAllocationByteCount();
            evictions++;
            removed.recycle();
        }
    }
}
