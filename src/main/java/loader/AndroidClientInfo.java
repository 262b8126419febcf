package loader;

/** A loader of one kind of model (here: Uris) into data. */
public interface AndroidClientInfo {
}
