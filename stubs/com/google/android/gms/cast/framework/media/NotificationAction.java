// Stand-in for the Cast framework NotificationAction: one notification button (action, icon,
// title).
package com.google.android.gms.cast.framework.media;

public class NotificationAction {
    public String OooO0O0;
    public int OooO0OO;
    public String OooO0Oo;
}
