package app.surface;

import android.view.Surface;

/**
 * Callback interface for handling video surface lifecycle events.
 * Used to react to changes in surface availability, updates, resizing, and destruction.
 */
public interface VideoSurfaceCallback {

    /**
     * Called when the video surface is available for rendering.
     *
     * @param surface The available video surface.
     */
    void onSurfaceAvailable(Surface surface);

    /**
     * Called when the video surface has been updated.
     *
     * @param surface The updated surface.
     */
    void onSurfaceUpdated(Surface surface);

    /**
     * Called when the video surface has been resized.
     *
     * @param surface The resized surface.
     * @param width   The new width of the surface.
     * @param height  The new height of the surface.
     */
    void onSurfaceSizeChanged(Surface surface, int width, int height);

    /**
     * Called when the video surface has been destroyed.
     *
     * @param surface The destroyed surface.
     * @return the callback's result for the destruction.
     */
    boolean onSurfaceDestroyed(Surface surface);
}
