/*
 * Seeks the bound media by a fixed 30-second step when a view is clicked: action 0 moves forward
 * and any other value moves back. The target is worked out from the client's session position at
 * click time. For live streams, it is clamped using positions from the controller's progress
 * tracker.
 */
package app.cast.ui;

import android.view.View;

import app.cast.tracks.RemoteMediaClient;

public final class SeekClickListener implements View.OnClickListener
{
    public final int action;
    public final long seekIntervalMs;
    public final UiMediaController controller;

    public SeekClickListener(UiMediaController controller, int action)
    {
        this.action = action;
        this.controller = controller;
        this.seekIntervalMs = 30000;
    }

    @Override
    public void onClick(View view)
    {
        UiMediaController controller;
        RemoteMediaClient currMediaClient;
        long duration;

        switch (action)
        {
        
        case 0:
            controller = this.controller;
            currMediaClient = controller.getRemoteMediaClient();

            if (currMediaClient != null && currMediaClient.isMediaActive())
            {
                if (!currMediaClient.isLiveStream())
                {
                    // With a position of 100000 ms the target is 130000 ms, and non-live media is
                    // seeked there without clamping.
                    duration = seekIntervalMs + currMediaClient.getSessionPosition();
                    currMediaClient.seek(duration);
                }
                else
                {
                    // Live streams are clamped to the seekable range
                    duration = seekIntervalMs + currMediaClient.getSessionPosition();
                    // The forward target is capped at the seek end position plus the stream
                    // position, so a live seek cannot go past that bound.
                    currMediaClient.seek(Math.min(duration,
                            controller.progressTracker.getSeekEndPosition() + controller.progressTracker.getStreamPosition()));
                }
            }
            return;
         default:
             controller = this.controller;
             currMediaClient = controller.getRemoteMediaClient();

             if (currMediaClient != null && currMediaClient.isMediaActive())
             {
                 if (!currMediaClient.isLiveStream())
                 {
                     duration = currMediaClient.getSessionPosition() - seekIntervalMs;
                     currMediaClient.seek(duration);
                 }
                 else
                 {
                     duration = currMediaClient.getSessionPosition() - seekIntervalMs;
                     // The backward target is raised to at least the seek position plus the stream
                     // position; for example, a position of 50000 ms gives a raw target of 20000
                     // ms before that floor is applied.
                     currMediaClient.seek(Math.max(duration, controller.progressTracker.getSeekPosition()
                             + controller.progressTracker.getStreamPosition()));
                 }
             }
             return;
        }
    }
}
