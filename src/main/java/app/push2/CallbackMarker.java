/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package app.push2;

public interface CallbackMarker {}
