package report;

import android.content.Context;

import oaid.IdSupplier;

/** The Huawei OAID source: the id comes from the HMS open-device-id service. */
public interface ReportClient extends IdSupplier {
    String getHmsOaid(Context context);

    @Override
    default String getDeviceId(Context context) {
        return getHmsOaid(context);
    }
}
