package ad.bridge.gdt;

import android.app.Activity;
import android.webkit.SslErrorHandler;

import com.alipay.sdk.m.x.d;

/** The pay page's SSL-error prompt: the page's activity, the pending error handler and the page controller. */
public class WebAuthHolder {
    public final Activity activity;
    public final SslErrorHandler sslErrorHandler;
    public final d client;

    public WebAuthHolder(d client, Activity activity, SslErrorHandler sslErrorHandler) {
        this.client = client;
        this.activity = activity;
        this.sslErrorHandler = sslErrorHandler;
    }
}
