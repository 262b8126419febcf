package results;

/** The encoder a result listener is removed for. */
public interface ByteEncoder {
}
