package app.stats;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Network state of the push client (read from the ConnectivityManager of the context given to
 * {@link #registerNetworkListener}) and a plain HTTP GET.
 */
public final class NetworkUtils {
    private static volatile Context appContext;

    private NetworkUtils() {
    }

    /** Remembers the application context whose connectivity the other checks read. */
    public static void registerNetworkListener(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void addNetworkStatusListener(Context context) {
        registerNetworkListener(context);
    }

    public static NetworkInfoCache getNetworkInfo() {
        NetworkInfo info = activeNetwork(appContext);
        return info == null ? null : new NetworkInfoCache(info);
    }

    public static NetworkInfoCache getNetworkInfoCache() {
        return getNetworkInfo();
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork(appContext);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkStatusOk(Context context) {
        return isConnected(context);
    }

    public static boolean isWifi() {
        NetworkInfo info = activeNetwork(appContext);
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected() {
        return isWifi() && isNetworkAvailable();
    }

    /** -1 without a network, else the ConnectivityManager type. */
    public static int getNetworkType() {
        NetworkInfo info = activeNetwork(appContext);
        return info == null ? -1 : info.getType();
    }

    /** "WIFI", the mobile subtype name, or "" without a network. */
    public static String getNetworkName() {
        NetworkInfo info = activeNetwork(appContext);
        if (info == null) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        String sub = info.getSubtypeName();
        return TextUtils.isEmpty(sub) ? info.getTypeName() : sub;
    }

    /** Connection point for stats: the network name, or "" without a network. */
    public static String getConnectionPoint() {
        return getNetworkName();
    }

    /** The SIM operator name is reported unless the app has no phone service. */
    public static boolean isOperatorNameHidden() {
        Context context = appContext;
        return context == null || !(context.getSystemService(Context.TELEPHONY_SERVICE) instanceof TelephonyManager);
    }

    public static void refreshState() {
    }

    public static void resetNetworkState() {
    }

    /** GET the url; the body as UTF-8, or null on a non-2xx answer or an I/O failure. */
    public static String get(Context context, URL url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("Bad http response code: " + code);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                return out.toString("UTF-8");
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** POSTs the file as multipart/form-data ("file" part) with the params as form fields. */
    public static void uploadFile(String url, Map<String, String> params, File file) throws IOException {
        String boundary = "*****" + System.currentTimeMillis() + "*****";
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            try (DataOutputStream out = new DataOutputStream(conn.getOutputStream())) {
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        out.writeBytes("--" + boundary + "\r\n");
                        out.writeBytes("Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n");
                        out.write(String.valueOf(e.getValue()).getBytes("UTF-8"));
                        out.writeBytes("\r\n");
                    }
                }
                out.writeBytes("--" + boundary + "\r\n");
                out.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n\r\n");
                try (FileInputStream in = new FileInputStream(file)) {
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
                out.writeBytes("\r\n--" + boundary + "--\r\n");
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("Bad http response code: " + code);
            }
        } finally {
            conn.disconnect();
        }
    }
}
