package app.surface;

/**
 * Marker interface.
 */
public interface SurfaceStateMarker {
}
