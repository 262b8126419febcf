package login;

import android.content.Context;

import app.login.StatisticsManager;

/** The China Telecom prefetch result kept for the login that follows (and its last error). */
public final class PrefetchState {
    public final Context context;
    public String accessCode;
    public String number;
    public String gwAuth;
    public String errorMessage;

    public PrefetchState(Context context) {
        this.context = context;
    }

    /** Records a prefetch error (China Telecom is operator type 2) and reports it at once. */
    public static void reportError(int category, int code, String tag, String message) {
        StatisticsManager.getInstance().addRecord(category, code, tag, 2, code, message, System.currentTimeMillis());
        StatisticsManager.getInstance().report();
    }
}
