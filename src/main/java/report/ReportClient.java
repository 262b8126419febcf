package report;

import android.content.Context;

/** Reads the Huawei OAID (null when the HMS identifier service is absent or fails). */
public interface ReportClient {
    String getHmsOaid(Context context);
}
