package loader;

/** A loader of one kind of model into data. */
public interface ResourceLoader {
}
