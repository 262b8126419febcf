package factory;

/** Makes encoders for a registry. */
public interface EncoderFactory {
    EncoderHandle createEncoder(EncoderRegistry registry);
}
