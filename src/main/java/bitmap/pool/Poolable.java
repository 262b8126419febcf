/*
 * Something that hands itself back through offer, as SizeConfigKey does to its factory.
 */
package bitmap.pool;

public interface Poolable {
    void offer();
}
