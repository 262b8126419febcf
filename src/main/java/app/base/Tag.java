/*
 * Empty marker interface with no methods for implementers to provide.
 */
package app.base;

public interface Tag {
}
