package app.stats;

/** Read-only transport over {@link #data} from {@link #offset}, {@link #length} bytes in all. */
public final class MemoryTransport extends Transport {
    public byte[] data;
    public int offset;
    public int length;

    @Override
    public int read(byte[] buf, int off, int len) {
        int left = length - offset;
        if (len > left) {
            len = left;
        }
        if (len > 0) {
            System.arraycopy(data, offset, buf, off, len);
            offset += len;
        }
        return len;
    }

    @Override
    public void write(byte[] buf, int off, int len) throws DataException {
        throw new DataException("No writing allowed!");
    }
}
