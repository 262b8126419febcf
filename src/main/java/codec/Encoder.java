package codec;

/** Writes data in some encoding. */
public interface Encoder {
}
