/*
 * Empty abstract base type that declares no fields or methods.
 */
package api.connection;

public abstract class ListenerWrapper {
}
