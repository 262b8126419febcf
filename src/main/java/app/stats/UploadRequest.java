package app.stats;

/** Write-only transport that collects a stats upload into {@link #buffer}. */
public final class UploadRequest extends Transport {
    public ExposedByteArrayStream buffer;

    @Override
    public int read(byte[] buf, int off, int len) throws DataException {
        throw new DataException("No reading allowed!");
    }

    @Override
    public void write(byte[] buf, int off, int len) {
        buffer.write(buf, off, len);
    }
}
