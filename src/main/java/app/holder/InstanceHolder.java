/*
 * Provides a single, eagerly created shared instance of an otherwise empty class.
 */
package app.holder;

final public class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();

}
