// Stand-in for the Cast framework NotificationOptions: media notification settings (actions,
// compact action indices, skip step, icon and title resources, target activity).
package com.google.android.gms.cast.framework.media;

import java.util.List;

public class NotificationOptions {
    public List<String> OooO0O0_3;
    public int[] OooO0OO;
    public long OooO0Oo;
    public String OooO0o0;
    public int OooO0o;
    public int OooO0oO;
    public int OooO0oo;
    public int OooO;
    public int OooOO0;
    public int OooOO0O;
    public int OooOOo;
    public int OooOOoo;
    public int OooOo00;
    public int OooOo0;
    public int OooOo0O;
    public int OooOo0o;
    public int OooOo;
    public int OooOoO0;
    public int Oooo000;
    public app.cast.tracks.CastSessionStub Oooo00O;
    /** Skip-forward and rewind icons and titles: plain, for a 10 s step and for a 30 s step. */
    public int forwardDrawableResId;
    public int forward10DrawableResId;
    public int forward30DrawableResId;
    public int forwardTitleResId;
    public int forward10TitleResId;
    public int forward30TitleResId;
    public int rewindDrawableResId;
    public int rewind10DrawableResId;
    public int rewind30DrawableResId;
    public int rewindTitleResId;
    public int rewind10TitleResId;
    public int rewind30TitleResId;
}
