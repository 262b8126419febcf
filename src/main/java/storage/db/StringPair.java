/*
 * Immutable pair of strings, keeping the constructor's key and value.
 */
package storage.db;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String key, String value) {
        this.first = key;
        this.second = value;
    }
}
