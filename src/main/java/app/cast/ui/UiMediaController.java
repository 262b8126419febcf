/*
 * Binds views to the current Cast session and keeps them in step with it. The constructor
 * registers with the session manager and attaches any live session. Session start and resume
 * callbacks attach; end and failure callbacks unbind. While attached, this object is a callback of
 * the remote media client, and each status, metadata, queue and preload event is passed to every
 * listener registered per view, then to the optional uiListener. The session methods,
 * registerCallback and getRemoteMediaClient check that they run on the main thread.
 */
package app.cast.ui;

import ad.bridge.gdt.AdMediaAdapter;

import app.cast.session.ConnectionRecord;
import app.cast.session.CustomViewHolder;
import app.cast.session.LoginPageState;
import app.cast.session.CastContext;
import app.cast.session.ToStringUtil;

import app.cast.tracks.ControllerListener;
import app.cast.tracks.RemoteMediaClient;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.internal.cast.oOO00O_2;
import com.google.android.gms.internal.cast.oo0o0Oo_2;
import com.google.android.gms.internal.cast.ooo0Oo0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.cast2.TagLogger;

import api.client.Preconditions;

public final class UiMediaController implements ControllerListener, LoginPageState
{
    public static final TagLogger logger = new TagLogger("UIMediaController");
    public final Activity activity;
    /**
     * Null when the Cast context failed to load; registerCallback then drops listeners and no
     * session is ever attached.
     */
    public final CustomViewHolder sessionManager;
    /**
     * Listeners grouped by the view they drive; a view may carry several, and duplicates are kept.
     */
    public final HashMap<View, List<MediaUiListener>> viewCallbacks;
    public final HashSet<Object> observers;
    public final AdMediaAdapter progressTracker;
    public RemoteMediaClient remoteMediaClient;
    /**
     * Optional second receiver of media events, called after the per-view listeners; it may stay
     * null.
     */
    public ControllerListener uiListener;

    public UiMediaController(Activity activity)
    {
        viewCallbacks = new HashMap<>();
        observers = new HashSet<>();
        progressTracker = new AdMediaAdapter(9, false);
        this.activity = activity;
        Preconditions.checkMainThread("Must be called from the main thread.");
        CastContext castContext;
        try
        {
            castContext = CastContext.getSharedInstance(activity);
        }
        catch (RuntimeException exception)
        {
            // The Cast module may fail to load; the controller then stays inactive
            Object[] args = {exception};
            Log.e(CastContext.logger.tag,
                    CastContext.logger.formatMessage("Failed to load module from Google Play services. Cast will not work properly. Might due to outdated Google Play services. Ignoring this failure silently.",
                    args));
            castContext = null;
        }
        ooo0Oo0.OooO00o(oOO00O_2.UI_MEDIA_CONTROLLER);
        // With no context, sessionManager stays null and no session listener is registered.
        sessionManager = castContext != null ? castContext.getSessionManager() : null;
        if (sessionManager != null)
        {
            sessionManager.addSessionManagerListener(this);
            // Attaching here covers a session that was already running before this controller was
            // built; attachSession ignores null or disconnected sessions.
            attachSession(sessionManager.getCurrentCastSession());
        }
    }

    public void bindPauseController(ImageView imageView, Drawable playDrawable, Drawable pauseDrawable, Drawable loadingDrawable, ProgressBar progressBar, boolean debounce)
    {
        Preconditions.checkMainThread("Must be called from the main thread.");

        ooo0Oo0.OooO00o(oOO00O_2.PAUSE_CONTROLLER);
        // Action 1 makes clicks toggle playback through the bound media client.
        imageView.setOnClickListener(new ControlClickListener(this, 1));
        registerCallback(imageView, new oo0o0Oo_2(imageView, activity, playDrawable, pauseDrawable, loadingDrawable, progressBar, debounce));
    }

    public RemoteMediaClient getRemoteMediaClient()
    {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return remoteMediaClient;
    }

    public void attachSession(ConnectionRecord session)
    {
        Preconditions.checkMainThread("Must be called from the main thread.");
        // Only the first connected session binds; while a client is held, later calls change
        // nothing until unbindSession clears it. A session that is not a ToStringUtil would fail
        // the cast below.
        if (remoteMediaClient == null && session != null && session.isConnected())
        {
            ToStringUtil castSession = (ToStringUtil) session;

            remoteMediaClient = castSession.getRemoteMediaClient();
            // If the session has no media client, nothing is registered and remoteMediaClient
            // stays null, so a later call can try again.
            if (remoteMediaClient != null)
            {
                Preconditions.checkMainThread("Must be called from the main thread.");
                // From here on, the client's events arrive in this controller's ControllerListener
                // methods.
                remoteMediaClient.callbacks.add(this);
                Preconditions.checkNotNull(progressTracker);
                progressTracker.target = castSession.getRemoteMediaClient();

                Iterator<List<MediaUiListener>> viewIt = viewCallbacks.values().iterator();
                while (viewIt.hasNext())
                {
                    Iterator<MediaUiListener> listenerIt = viewIt.next().iterator();
                    while (listenerIt.hasNext())
                    {
                        listenerIt.next().attachSession(castSession);
                    }
                }

                // One refresh after attaching lets every listener show the current state without
                // waiting for the next media event.
                notifyCallbacksUpdated();
            }
        }
    }

    public void unbindSession()
    {
        Preconditions.checkMainThread("Must be called from the main thread.");
        // Does nothing when unbound; otherwise it undoes attachSession, and clearing
        // remoteMediaClient last lets the next session bind.
        if (remoteMediaClient != null)
        {
            progressTracker.target = null;
            Iterator<List<MediaUiListener>> viewIt = viewCallbacks.values().iterator();

            while (viewIt.hasNext())
            {
                Iterator<MediaUiListener> listenerIt = viewIt.next().iterator();

                while (listenerIt.hasNext())
                {
                    MediaUiListener listener = listenerIt.next();
                    listener.detachSession();
                }
            }

            Preconditions.checkNotNull(remoteMediaClient);
            Preconditions.checkMainThread("Must be called from the main thread.");
            remoteMediaClient.callbacks.remove(this);
            remoteMediaClient = null;
        }
    }
    public void registerCallback(View view, MediaUiListener listener)
    {
        // Without a session manager, the listener is not stored at all.
        if (sessionManager == null)
        {
            return;
        }
        List<MediaUiListener> callbacks = viewCallbacks.get(view);

        if (callbacks == null)
        {
            callbacks = new ArrayList<>();
            viewCallbacks.put(view, callbacks);
        }

        callbacks.add(listener);
        Preconditions.checkMainThread("Must be called from the main thread.");
        // When a client is already bound, the new listener is attached to the current session at
        // once, and then all listeners, not only the new one, are refreshed.
        if (remoteMediaClient != null)
        {
            ToStringUtil castSession = sessionManager.getCurrentCastSession();
            Preconditions.checkNotNull(castSession);
            listener.attachSession(castSession);
            notifyCallbacksUpdated();
        }
    }

    public void notifyCallbacksUpdated()
    {
        // Calls onStatusUpdated on every listener of every view; the order across views follows
        // HashMap iteration and is not fixed.
        Iterator<List<MediaUiListener>> viewIt = viewCallbacks.values().iterator();

        while (viewIt.hasNext())
        {
            Iterator<MediaUiListener> listenerIt = viewIt.next().iterator();

            while (listenerIt.hasNext())
            {
                MediaUiListener listener = listenerIt.next();
                listener.onStatusUpdated();
            }
        }
    }

    @Override
    public void onStatusUpdated()
    {
        notifyCallbacksUpdated();
        if (uiListener != null)
        {
            uiListener.onStatusUpdated();
        }
    }
    @Override
    public void onMetadataUpdated()
    {
        notifyCallbacksUpdated();
        if (uiListener != null)
        {
            uiListener.onMetadataUpdated();
        }
    }
    @Override
    public void onQueueStatusUpdated()
    {
        notifyCallbacksUpdated();
        if (uiListener != null)
        {
            uiListener.onQueueStatusUpdated();
        }
    }
    @Override
    public void onPreloadStatusUpdated()
    {
        notifyCallbacksUpdated();
        if (uiListener != null)
        {
            uiListener.onPreloadStatusUpdated();
        }
    }
    @Override
    public void onQueueUpdated()
    {
        notifyCallbacksUpdated();
        if (uiListener != null)
        {
            uiListener.onQueueUpdated();
        }
    }
    @Override
    public void onDetached()
    {
        // Detachment tells listeners the session is ending but does not clear their cached client
        // or this controller's binding; that happens only in unbindSession.
        Iterator<List<MediaUiListener>> viewIt = viewCallbacks.values().iterator();
        while (viewIt.hasNext())
        {
            Iterator<MediaUiListener> listenerIt = viewIt.next().iterator();
            while (listenerIt.hasNext())
            {
                MediaUiListener listener = listenerIt.next();
                listener.onSessionEnding();
            }
        }
        if (uiListener != null)
        {
            uiListener.onDetached();
        }
    }
    @Override
    public void onSessionEnded(ConnectionRecord session, int error)
    {
        ToStringUtil castSession = (ToStringUtil) session;
        // An ended session, like a failed start or resume, releases the client so that a new
        // session can attach.
        unbindSession();
    }
    @Override
    public void onSessionEnding(ConnectionRecord session)
    {
        // Ending, resuming, starting and suspension change nothing here; binding waits for the
        // started or resumed callbacks.
        ToStringUtil castSession = (ToStringUtil) session;
    }
    @Override
    public void onSessionResumeFailed(ConnectionRecord session, int error)
    {
        ToStringUtil castSession = (ToStringUtil) session;
        unbindSession();
    }
    @Override
    public void onSessionResumed(ConnectionRecord session, boolean wasSuspended)
    {
        attachSession((ToStringUtil) session);
    }
    @Override
    public void onSessionResuming(ConnectionRecord session, String sessionId)
    {
        ToStringUtil castSession = (ToStringUtil) session;
    }
    @Override
    public void onSessionStartFailed(ConnectionRecord session, int error)
    {
        ToStringUtil castSession = (ToStringUtil) session;
        unbindSession();
    }
    @Override
    public void onSessionStarted(ConnectionRecord session, String sessionId)
    {
        // Starting and resuming both go through attachSession, which ignores them if a client is
        // already bound.
        attachSession((ToStringUtil) session);
    }
    @Override
    public void onSessionStarting(ConnectionRecord session)
    {
        ToStringUtil castSession = (ToStringUtil) session;
    }
    @Override
    public void onSessionSuspended(ConnectionRecord session, int reason)
    {
        ToStringUtil castSession = (ToStringUtil) session;
    }
}
