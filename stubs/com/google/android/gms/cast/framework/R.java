// Stand-in for the resource ids of the Cast framework library. Its resources (tracks dialog row,
// expanded-controller and notification strings) are not part of this build, so the ids are 0
// and a lookup fails with Resources.NotFoundException.
package com.google.android.gms.cast.framework;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int text = 0;
        public static final int radio = 0;

        private id() {
        }
    }

    public static final class layout {
        public static final int cast_tracks_chooser_dialog_row_layout = 0;

        private layout() {
        }
    }

    public static final class string {
        public static final int cast_expanded_controller_loading = 0;
        public static final int cast_tracks_chooser_dialog_closed_captions = 0;
        public static final int cast_tracks_chooser_dialog_default_track_name = 0;
        public static final int media_notification_channel_name = 0;

        private string() {
        }
    }
}
