package app.cast;

import com.google.android.gms.common.Feature;

/** The service features the cast clients need. */
public final class CastFeatures {
    public static final Feature CAST_FEATURE = new Feature("client_side_logging", 1L);
    public static final Feature SESSION_ANALYTICS = new Feature("client_session_analytics", 1L);
    public static final Feature[] REQUIRED_FEATURES = {CAST_FEATURE};
    public static final Feature[] CONNECTIONLESS_FEATURES = {CAST_FEATURE};

    private CastFeatures() {
    }
}
