package app.stats;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Transport over streams: writes go to {@link #output}, reads come from {@link #input}. */
public final class ByteArrayTransport extends Transport {
    public InputStream input;
    public OutputStream output;

    @Override
    public int read(byte[] buf, int off, int len) throws DataException {
        if (input == null) {
            throw new DataException("Cannot read from null inputStream");
        }
        try {
            return input.read(buf, off, len);
        } catch (IOException e) {
            throw new DataException(e);
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws DataException {
        if (output == null) {
            throw new DataException("Cannot write to null outputStream");
        }
        try {
            output.write(buf, off, len);
        } catch (IOException e) {
            throw new DataException(e);
        }
    }
}
