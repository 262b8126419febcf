package decoder;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** A MediaDataSource reading from a ByteBuffer (its limit is the size); the buffer is not copied. */
public final class ActivityCallbacks extends MediaDataSource {
    private final ByteBuffer buffer;

    public ActivityCallbacks(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        int count = Math.min(size, buffer.remaining());
        buffer.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
