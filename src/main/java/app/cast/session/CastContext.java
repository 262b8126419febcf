package app.cast.session;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import app.cast2.TagLogger;

/**
 * The app's cast entry point: its options and its session manager. The cast framework lives in
 * Play services, which is not present here, so getSharedInstance fails while no context has been
 * set up in instance.
 */
public final class CastContext {
    public static final TagLogger logger = new TagLogger("CastContext");
    public static final TagLogger tagLogger = logger;
    public static CastContext instance;

    public final CastOptions castOptions;
    public final CustomViewHolder sessionManager;
    /** What the session analytics are set up with once the cast service's flags arrive. */
    public Context context;
    public app.cast2.CastClient castClient;
    public cast.SessionController sessionListener;
    public com.google.android.gms.internal.cast.o00Oo0_2 analyticsTransport;
    public com.google.android.gms.internal.cast.OooO0OO analyticsContext;

    public CastContext(CastOptions castOptions, CustomViewHolder sessionManager) {
        this.castOptions = castOptions;
        this.sessionManager = sessionManager;
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("Failed to load module from Google Play services: cast framework is not available");
        }
        return instance;
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public CustomViewHolder getSessionManager() {
        return sessionManager;
    }
}
