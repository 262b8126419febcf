package player;

import app.surface.SurfaceStateMarker;

/** A video render holder: the render view currently showing the video (null when none). */
public class VideoHolder {
    public SurfaceStateMarker marker;
}
