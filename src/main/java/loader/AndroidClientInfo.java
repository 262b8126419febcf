package loader;

/** A model loader built by a {@link Message2} factory. */
public interface AndroidClientInfo {
}
