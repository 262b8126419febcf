package imaging;

import java.io.BufferedInputStream;
import java.io.InputStream;

import bitmap.pool.ResultSink;

/** A buffered stream for reading image headers; arrayPool is the pool its buffers come from. */
public final class RecyclableInputStream extends BufferedInputStream {
    public final ResultSink arrayPool;

    public RecyclableInputStream(InputStream in, ResultSink arrayPool) {
        super(in, 64 * 1024);
        this.arrayPool = arrayPool;
    }
}
