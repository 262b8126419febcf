package app.stats;

/** Byte source/sink under a {@link Protocol}. */
public abstract class Transport {
    public abstract int read(byte[] buf, int off, int len) throws DataException;

    public abstract void write(byte[] buf, int off, int len) throws DataException;

    public final void readAll(byte[] buf, int off, int len) throws DataException {
        int got = 0;
        while (got < len) {
            int n = read(buf, off + got, len - got);
            if (n <= 0) {
                throw new DataException("Cannot read. Remote side has closed. Tried to read " + len + " bytes, but only got " + got + " bytes.");
            }
            got += n;
        }
    }
}
