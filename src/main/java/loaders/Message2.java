package loaders;

/** A model loader factory. */
public interface Message2 {
    Message1 build(LoaderRegistry registry);
}
