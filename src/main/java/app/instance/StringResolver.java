/*
 * Looks up a string by key, returning the given default as a fallback.
 */
package app.instance;

public interface StringResolver {
    String getString(String key, String defaultStr);
}
