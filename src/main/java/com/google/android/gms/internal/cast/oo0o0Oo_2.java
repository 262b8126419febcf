package com.google.android.gms.internal.cast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.cast.session.ToStringUtil;
import app.cast.tracks.RemoteMediaClient;
import app.cast.ui.MediaUiListener;

/**
 * Keeps a play/pause button in step with the media: the play drawable while paused (player state
 * 3), the pause drawable while playing (2), the loading drawable (or the progress bar) while
 * buffering (4), and disabled without an active media session.
 */
public final class oo0o0Oo_2 extends MediaUiListener {
    public final ImageView view;
    public final Context context;
    public final Drawable playDrawable;
    public final Drawable pauseDrawable;
    public final Drawable loadingDrawable;
    public final ProgressBar progressBar;
    public final boolean debounce;

    public oo0o0Oo_2(ImageView view, Context context, Drawable playDrawable, Drawable pauseDrawable, Drawable loadingDrawable, ProgressBar progressBar, boolean debounce) {
        this.view = view;
        this.context = context;
        this.playDrawable = playDrawable;
        this.pauseDrawable = pauseDrawable;
        this.loadingDrawable = loadingDrawable;
        this.progressBar = progressBar;
        this.debounce = debounce;
        view.setEnabled(false);
    }

    @Override
    public void onStatusUpdated() {
        update();
    }

    @Override
    public void onSessionEnding() {
        view.setEnabled(false);
    }

    @Override
    public void attachSession(ToStringUtil castSession) {
        super.attachSession(castSession);
        update();
    }

    @Override
    public void detachSession() {
        view.setEnabled(false);
        super.detachSession();
    }

    private void update() {
        RemoteMediaClient client = remoteMediaClient;
        if (client == null || !client.isMediaActive()) {
            view.setEnabled(false);
            return;
        }
        int state = client.getPlayerState();
        if (state == 3) {
            show(playDrawable);
        } else if (state == 2) {
            show(pauseDrawable);
        } else if (state == 4) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                view.setVisibility(View.INVISIBLE);
                view.setEnabled(false);
            } else {
                show(loadingDrawable);
                view.setEnabled(false);
            }
        } else {
            show(playDrawable);
        }
    }

    private void show(Drawable drawable) {
        if (drawable != null) {
            view.setImageDrawable(drawable);
        }
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
