// Stand-in for the Cast CastDevice: a cast receiver device. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class CastDevice {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CastDevice> CREATOR = new app.cast.CastParcelCreator(23);

    public String OooO0O0;
    public String OooO0OO;
    public String OooO0Oo;
    public String OooO0o0;
    public String OooO0o;
    public int OooO0oO;
    public java.util.List<com.google.android.gms.common.images.WebImage> OooO0oo;
    public int OooO;
    public int OooOO0;
    public String OooOO0O;
    public String OooOO0o;
    public int OooOOO0;
    public String OooOOO;
    public byte[] OooOOOO;
    public String OooOOOo;
    public boolean OooOOo0;
    public com.google.android.gms.cast.internal.zzz OooOOo;

    public CastDevice(String deviceId, String hostAddress, String friendlyName, String modelName, String deviceVersion, int servicePort, java.util.List<com.google.android.gms.common.images.WebImage> icons, int capabilities, int status, String serviceInstanceName, String receiverMetricsId, int rcnEnabledStatus, String hotspotBssid, byte[] ipLowestTwoBytes, String cloudDeviceId, boolean isCloudOnlyDevice, com.google.android.gms.cast.internal.zzz cloudDeviceStatus) {
        this.OooO0O0 = deviceId;
        this.OooO0OO = hostAddress;
        this.OooO0Oo = friendlyName;
        this.OooO0o0 = modelName;
        this.OooO0o = deviceVersion;
        this.OooO0oO = servicePort;
        this.OooO0oo = icons;
        this.OooO = capabilities;
        this.OooOO0 = status;
        this.OooOO0O = serviceInstanceName;
        this.OooOO0o = receiverMetricsId;
        this.OooOOO0 = rcnEnabledStatus;
        this.OooOOO = hotspotBssid;
        this.OooOOOO = ipLowestTwoBytes;
        this.OooOOOo = cloudDeviceId;
        this.OooOOo0 = isCloudOnlyDevice;
        this.OooOOo = cloudDeviceStatus;
    }
}
