package app.loader;

/** A loader of one kind of model into data. */
public interface DataLoader {
}
