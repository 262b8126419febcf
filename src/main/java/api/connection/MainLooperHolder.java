/*
 * Pairs an ApiHelper with a Looper. INSTANCE is built when the class loads and pairs a new
 * ApiHelper with the main thread's looper.
 */
package api.connection;

import android.os.Looper;

import app.common.ApiHelper;

public final class MainLooperHolder {

    public static final MainLooperHolder INSTANCE =
            new MainLooperHolder(new ApiHelper(), Looper.getMainLooper());

    public final Looper looper;
    public final ApiHelper helper;

    public MainLooperHolder(ApiHelper helper, Looper looper) {
        this.helper = helper;
        this.looper = looper;
    }

}
