/*
 * Holds an integer result code for an HTTP call. getWithParams builds a URL from a base string
 * plus name/value pairs and fetches it through NetworkUtils.
 */
package app.upload;

import android.content.Context;
import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import app.stats.NamePair;
import app.stats.NetworkUtils;

public final class HttpResult {
    public int code;

    /**
     * The second argument is ignored.
     */
    public HttpResult(int i, int i2) {
        this.code = i;
    }

    public HttpResult() {
    }

    public static String getWithParams(Context context, ArrayList<NamePair> arrayList, String str) throws MalformedURLException {
        // With a null list the URL string is used unchanged. A malformed string throws
        // MalformedURLException here or below.
        if (arrayList == null) {
            return NetworkUtils.get(context, new URL(str));
        }
        Uri.Builder buildUpon = Uri.parse(str).buildUpon();
        for (NamePair next : arrayList) {
            buildUpon.appendQueryParameter(next.key, next.value);
        }
        return NetworkUtils.get(context, new URL(buildUpon.toString()));
    }

    public HttpResult(int i) {
        this.code = i;
    }

    public HttpResult(Throwable th) {
        // Any throwable gives code 207, and its message is not kept.
        this.code = 207;
        th.getMessage();
    }
}
