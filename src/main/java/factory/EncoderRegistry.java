package factory;

/** The registry an EncoderFactory is asked from. */
public class EncoderRegistry {
}
