package app.cast;

/** A seek: the position in milliseconds and whether to resume playing afterwards. */
public final class SeekRequest {
    public final long position;
    public final boolean resume;

    public SeekRequest(long position, boolean resume) {
        this.position = position;
        this.resume = resume;
    }
}
