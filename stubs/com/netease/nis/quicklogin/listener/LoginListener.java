// Stand-in for the one-tap login SDK's login-page listener: asked when the user taps login without
// ticking the privacy box; true means it handled that itself.
package com.netease.nis.quicklogin.listener;

import android.widget.Button;
import android.widget.TextView;

public interface LoginListener {
    boolean onDisagreePrivacy(TextView privacyText, Button loginButton);
}
