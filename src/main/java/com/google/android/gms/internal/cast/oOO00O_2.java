package com.google.android.gms.internal.cast;

/** The cast SDK features whose use is recorded. */
public enum oOO00O_2 {
    CAST_CONTEXT,
    UI_MEDIA_CONTROLLER,
    PAUSE_CONTROLLER,
    CAF_MEDIA_NOTIFICATION_PROXY,
    CAST_TRANSFER_TO_LOCAL_ENABLED,
    CAST_TRANSFER_TO_LOCAL_USED
}
