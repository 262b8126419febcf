package factory;

/** An encoder made by an EncoderFactory. */
public interface EncoderHandle {
}
