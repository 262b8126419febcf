/*
 * Lets ResultCache.fetch reject a cached value; returning false forces a fresh run.
 */
package app.device;

public interface ValidityChecker {

    Boolean check(Object result);
}
