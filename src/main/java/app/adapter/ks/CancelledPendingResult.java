package app.adapter.ks;

import com.bytedance.msdk.adapter.ks.base.config.IMediationPrivacyConfig;

/** The KS adapter's init settings: the privacy choices CustomController answers the SDK from. */
public final class CancelledPendingResult {
    public final IMediationPrivacyConfig settings;

    public CancelledPendingResult(IMediationPrivacyConfig settings) {
        this.settings = settings;
    }
}
