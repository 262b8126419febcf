package app.util;

/** Gives the token stored under a key, or null/empty when there is none. */
public interface TokenProvider {
    String getToken(String key);
}
