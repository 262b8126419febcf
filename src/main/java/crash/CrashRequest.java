package crash;

import android.content.Context;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import deviceid.HeytapOpenIdSource;
import params.ReportParams;
import settings.ReportSettings;

/**
 * One report request: kind says what it reports (1 a stored crash upload with url, body and
 * encrypt; 7 a stats event). send posts the params form-encoded when the request is enabled.
 */
public final class CrashRequest {
    public final int kind;
    public final boolean retry;

    public String url;
    public JSONObject body;
    public boolean encrypt;

    public boolean enabled;
    public ReportSettings settings = ReportSettings.DEFAULT;
    public Context context;

    public CrashRequest(int kind, boolean retry) {
        this.kind = kind;
        this.retry = retry;
    }

    /**
     * Posts params to url; the other arguments (headers, body, callback, flags, id options) are
     * not used by this request. Returns the HTTP status, or -1 when not sent or failed.
     */
    public int send(String url, ReportParams params, Object headers, Object extraBody, Object callback,
                    int flags, HeytapOpenIdSource options) {
        if (!enabled || url == null || url.isEmpty()) {
            return -1;
        }
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(settings.connectTimeoutMs);
            connection.setReadTimeout(settings.readTimeoutMs);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            return connection.getResponseCode();
        } catch (Exception e) {
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
