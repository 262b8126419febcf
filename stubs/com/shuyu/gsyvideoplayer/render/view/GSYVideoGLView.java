// Stand-in for GSYVideoPlayer's GL render view: a plain GLSurfaceView holding the surface callback.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

import app.surface.SurfaceStateMarker;
import app.surface.VideoSurfaceCallback;

public class GSYVideoGLView extends GLSurfaceView implements SurfaceStateMarker {
    /** Told when the render surface is ready. */
    public VideoSurfaceCallback OooO0o;

    public GSYVideoGLView(Context context) {
        super(context);
    }
}
