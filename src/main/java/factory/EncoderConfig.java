package factory;

/** Shared settings of the encoders a factory makes; size is given at construction. */
public class EncoderConfig {
    public final int size;

    public EncoderConfig(int size) {
        this.size = size;
    }
}
