// Stand-in for the NetEase Yidun one-tap login SDK's R: the view ids of its login/protocol pages and the
// one string the project names. No resources ship with the stand-in (its pages are empty activities), so
// the ids are unique numbers no app resource uses: a findViewById finds nothing, a string lookup fails.
package com.netease.nis.quicklogin;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int brand = 0x7f7e0001;
        public static final int ll_protocol_detail_root = 0x7f7e0002;
        public static final int oauth_login = 0x7f7e0003;
        public static final int oauth_logo = 0x7f7e0004;
        public static final int oauth_mobile_et = 0x7f7e0005;
        public static final int protocol_ll = 0x7f7e0006;
        public static final int rl_quick_login_root = 0x7f7e0007;
        public static final int yd_navigation_back = 0x7f7e0008;
        public static final int yd_navigation_rl = 0x7f7e0009;
        public static final int yd_navigation_title = 0x7f7e000a;
        public static final int yd_quick_login_body = 0x7f7e000b;
        public static final int yd_quick_login_privacy_checkbox = 0x7f7e000c;
        public static final int yd_quick_login_privacy_rl = 0x7f7e000d;
        public static final int yd_quick_login_privacy_text = 0x7f7e000e;

        private id() {
        }
    }

    public static final class string {
        public static final int yd_privacy_agree = 0x7f7f0001;

        private string() {
        }
    }
}
