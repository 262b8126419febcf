package codec;

/** Makes an encoder for the given options. */
public interface EncoderFactory {
    Encoder createEncoder(EncoderOptions options);
}
