// Stand-in for Cast framework NotificationOptions: media notification settings.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {
}
