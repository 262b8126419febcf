package app.stats;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Once the wrapped stream reports end of stream, every later read reports it too.
public final class StopAtEofInputStream extends FilterInputStream {
    public boolean eof;

    public StopAtEofInputStream(InputStream in) {
        super(in);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (!this.eof) {
            int r = super.read(b, off, len);
            if (r != -1) {
                return r;
            }
        }
        // After -1 the wrapped stream is never read again, and eof stays true for the life of this
        // wrapper.
        this.eof = true;
        return -1;
    }
}
