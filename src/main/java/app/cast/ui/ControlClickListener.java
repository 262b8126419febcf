/*
 * Turns a click on a Cast control view into one media action, chosen by the integer given at
 * construction. Each action looks up what it needs only at click time, through the shared
 * UiMediaController: its remote media client for playback, queue and track commands, and its
 * activity for the Cast context, for launching an activity and for showing a dialog. Every action
 * does nothing when its precondition fails, such as no active media or no connected session.
 */
package app.cast.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

import java.io.IOException;

import app.cast.CastClient;

import app.cast.session.CastContext;
import app.cast.session.ToStringUtil;

import app.cast.tracks.RemoteMediaClient;

import api.client.Preconditions;

public final class ControlClickListener implements View.OnClickListener
{
    /**
     * Selects the click behaviour: 0 toggles mute, 1 toggles play/pause, 2 moves to the next queue
     * item, 3 to the previous one, 4 launches the configured activity, and any other value opens
     * the tracks chooser.
     */
    public final int action;
    public final UiMediaController controller;

    public ControlClickListener(UiMediaController controller, int action)
    {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public void onClick(View view)
    {
        switch (action)
        {

        // Cases 0 and 1 cast the view, so they must be bound to an ImageView or the click throws
        // ClassCastException.
        case 0:
            muteView((ImageView) view);
            return;

        case 1:
            playPauseView((ImageView) view);
            return;

        case 2:
            toggleExp();
            return;

        case 3:
            toggleCrt();
            return;

        case 4:
            toggleMicro();
            return;

        default:
            toggleSubtitle();
            return;

        }
    }

    private void playPauseView(ImageView imageView)
    {
        RemoteMediaClient remoteMediaClient = controller.getRemoteMediaClient();

        // With no bound client or no active media, the click is ignored and nothing is sent to the
        // receiver.
        if (remoteMediaClient == null || !remoteMediaClient.isMediaActive())
        {
            return;
        }

        remoteMediaClient.togglePlayback();
    }

    private void muteView(ImageView imageView)
    {
        // The session comes from the shared Cast context rather than the controller's bound media
        // client, so muting works whenever a connected session exists.
        CastContext castContext = CastContext.getSharedInstance(controller.activity.getApplicationContext());

        ToStringUtil castSession = castContext.getSessionManager()
                .getCurrentCastSession();

        if (castSession == null || !castSession.isConnected())
        {
            return;
        }

        try
        {
            Preconditions.checkMainThread("Must be called from the main thread.");

            boolean isMuted;
            CastClient client = castSession.castClient;

            // A missing or disconnected client counts as unmuted, so the toggle then asks for
            // mute; with client.muted true, setMute(false) is sent.
            if (client == null || !client.isConnected())
            {
                isMuted = false;
            }
            else
            {
                Preconditions.checkState(client.isConnected(), "Not connected to device");
                isMuted = client.muted;
            }

            castSession.setMute(!isMuted);
        }
        catch (IOException | IllegalArgumentException exception)
        {
            // Failures are logged under the controller's tag and swallowed, so the mute state
            // stays as it was.
            Object[] args = {exception};
            Log.e(UiMediaController.logger.tag, UiMediaController.logger.formatMessage("Unable to call CastSession.setMute(boolean).", args));
            return;
        }
    }

    private void toggleExp()
    {
        RemoteMediaClient remoteMediaClient = controller.getRemoteMediaClient();

        if (remoteMediaClient == null || !remoteMediaClient.isMediaActive())
        {
            return;
        }

        remoteMediaClient.queueNext();
    }

    private void toggleCrt()
    {
        RemoteMediaClient remoteMediaClient = controller.getRemoteMediaClient();

        if (remoteMediaClient == null || !remoteMediaClient.isMediaActive())
        {
            return;
        }

        remoteMediaClient.queuePrev();
    }

    private void toggleMicro()
    {
        Activity activity = controller.activity;
        CastMediaOptions mediaOptions = CastContext.getSharedInstance(activity)
                .getCastOptions()
                .OooO0oO;

        // Without options or a class name nothing happens; otherwise an explicit intent targets
        // that class in the application's own package, since ComponentName(Context, String) takes
        // the package from the context.
        if (mediaOptions != null)
        {
            String className = mediaOptions.OooO0OO;

            if (!TextUtils.isEmpty(className))
            {
                ComponentName componentName = new ComponentName(activity.getApplicationContext(), className);

                Intent intent = new Intent();
                intent.setComponent(componentName);
                activity.startActivity(intent);
            }
        }
    }

    private void toggleSubtitle()
    {
        RemoteMediaClient remoteMediaClient = controller.getRemoteMediaClient();

        if (remoteMediaClient == null || !remoteMediaClient.isMediaActive())
        {
            return;
        }

        Activity activity = controller.activity;

        // The dialog needs the support fragment manager, so a plain Activity gets no dialog.
        if (!(activity instanceof FragmentActivity))
        {
            return;
        }

        TracksChooserDialogFragment dialogFragment = new TracksChooserDialogFragment();
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager()
                .beginTransaction();

        // Removing any dialog already shown under this tag in the same transaction keeps at most
        // one tracks chooser on screen; show then adds the new one and commits.
        Fragment fragment = fragmentActivity.getSupportFragmentManager()
                .findFragmentByTag("TRACKS_CHOOSER_DIALOG_TAG");
        if (fragment != null) {

            transaction.remove(fragment);
        }
        dialogFragment.show(transaction, "TRACKS_CHOOSER_DIALOG_TAG");
    }

}
