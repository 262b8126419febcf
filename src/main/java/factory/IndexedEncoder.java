package factory;

/** An encoder of one kind (index) over shared settings. */
public class IndexedEncoder implements EncoderHandle {
    public final EncoderConfig config;
    public final int index;

    public IndexedEncoder(EncoderConfig config, int index) {
        this.config = config;
        this.index = index;
    }
}
