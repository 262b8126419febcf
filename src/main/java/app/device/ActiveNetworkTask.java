/*
 * Returns the active network's NetworkInfo from ConnectivityManager as a Callable, so the query
 * can run on a worker thread or an executor; the result is null when no network is active.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Callable;

// 获取当前活动网络的信息
public final class ActiveNetworkTask implements Callable<NetworkInfo> {
    public final Context context;

    public ActiveNetworkTask(Context context) {
        this.context = context;
    }

    @Override
    public NetworkInfo call() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }
}
