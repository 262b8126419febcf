package app.stats;

/** A request parameter: name and value. */
public final class NamePair {
    public final String key;
    public final String value;

    public NamePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
