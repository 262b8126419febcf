/*
 * Declares size(), which SizedJsonObject adds in as the estimated JSON length of a nested value.
 */
package app.stats;

public interface Sized {
    int size();
}
