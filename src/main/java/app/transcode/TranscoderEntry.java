package app.transcode;

/** A registered transcoder: from which resource class to which class it converts. */
public final class TranscoderEntry {
    public final Class<?> fromClass;
    public final Class<?> toClass;

    public TranscoderEntry(Class<?> fromClass, Class<?> toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
