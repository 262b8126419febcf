// Stand-in for Cast framework NotificationAction: one notification button.
package com.google.android.gms.cast.framework.media;

public class NotificationAction {
}
