package codec;

/** Options an encoder is made with. */
public final class EncoderOptions {
}
