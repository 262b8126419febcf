// Stand-in for the resource ids of the HeyTap push SDK. Its resources are not part of this build,
// so the ids are 0 and a lookup fails with Resources.NotFoundException.
package com.heytap.mcssdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int system_default_channel = 0;

        private string() {
        }
    }
}
