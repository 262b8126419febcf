/*
 * Answers the Kwad SDK's privacy and device-identifier queries by reading the matching values from
 * config.settings, so every permission flag and identifier the SDK sees comes from that
 * configuration. Most methods pass a value straight through; the app list, IMEI array and location
 * methods convert types.
 */
package app.adapter.ks;

import android.location.Location;

import com.bytedance.msdk.adapter.ks.base.config.IMediationLocation;
import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public final class CustomController extends KsCustomController {
    public final CancelledPendingResult config;

    public CustomController(CancelledPendingResult config) {
        this.config = config;
    }

    /**
     * Reading installed packages is allowed by the appList flag, while getInstalledPackages serves
     * the list itself.
     */
    @Override public final boolean canReadInstalledPackages() {
        return config.settings.appList();
    }

    @Override public final boolean canReadLocation() {
        return this.config.settings.isCanUseLocation();
    }

    @Override public final boolean canUseMacAddress() {
        return this.config.settings.isCanUseMacAddress();
    }

    @Override public final boolean canUseNetworkState() {
        // Network-state permission is tied to the Wi-Fi-state setting.
        return this.config.settings.isCanUseWifiState();
    }

    @Override public final boolean canUseOaid() {
        return this.config.settings.isCanUseOaid();
    }

    @Override public final boolean canUsePhoneState() {
        return this.config.settings.isCanUsePhoneState();
    }

    @Override public final boolean canUseStoragePermission() {
        return this.config.settings.isCanUseWriteExternal();
    }

    @Override public final String getAndroidId() {
        return this.config.settings.getAndroidId();
    }

    @Override public final String getImei() {
        return this.config.settings.getDevImei();
    }

    @Override public final String[] getImeis() {
        List<String> devImeis = this.config.settings.getDevImeis();
        // A null or empty list yields null, not an empty array; for example, two IMEIs become a
        // two-element array in the same order.
        if (devImeis != null && !devImeis.isEmpty()) {
            int size = devImeis.size();
            String[] strArr = new String[size];
            for (int i = 0; i < size; i++) {
                strArr[i] = devImeis.get(i);
            }
            return strArr;
        }
        return null;
    }

    @Override public final List getInstalledPackages() {
        List<String> appList = this.config.settings.getAppList();
        // An empty app list is reported as null, the same as a missing one.
        return (appList == null || appList.isEmpty()) ? null : appList;
    }

    @Override public final Location getLocation() {
        IMediationLocation l = this.config.settings.getLocation();
        if (l != null) {
            // The Location gets an empty provider name and only latitude and longitude; accuracy,
            // altitude and time stay unset.
            Location location = new Location("");
            location.setLatitude(l.getLatitude());
            location.setLongitude(l.getLongitude());
            return location;
        } else {
            return null;
        }
    }

    @Override public final String getMacAddress() {
        return this.config.settings.getMacAddress();
    }

    @Override public final String getOaid() {
        return this.config.settings.getDevOaid();
    }
}
