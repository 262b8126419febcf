// Stand-in for the Cast framework CastMediaOptions: media options (notification options, the
// media intent receiver and expanded controller class names).
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    public String OooO0O0_3;
    public String OooO0OO;
    public NotificationOptions OooO0o0;

    /** The image picker of the options; none is set here. */
    public Object OooO0O0() {
        return null;
    }
}
