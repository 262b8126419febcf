/*
 * Contract for an identifier source: the id itself and whether the source is usable.
 */
package app.stats;

public interface IdProvider {
    String getId();

    boolean isSupported();
}
