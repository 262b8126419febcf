package transport;

/** A destination that names the payload encodings it accepts. */
public interface EncodedDestination {
}
