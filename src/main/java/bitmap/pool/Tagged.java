/*
 * Marker type with no members; implementing it adds no methods.
 */
package bitmap.pool;

public interface Tagged {
}
