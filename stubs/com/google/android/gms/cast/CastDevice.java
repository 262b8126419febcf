// Stand-in for the Cast CastDevice: a cast receiver device. It is written to a parcel in the
// tagged-field layout that CastParcelCreator(23) reads back.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.zzz;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public class CastDevice implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CastDevice> CREATOR = new app.cast.CastParcelCreator(23);

    public String OooO0O0;
    public String OooO0OO;
    public String OooO0o0;
    public String OooO0o;
    public String OooO0oO;
    public int OooO0oo;
    public List<WebImage> OooO;
    public int OooOO0;
    public int OooOO0O;
    public String OooOO0o;
    public String OooOOO0;
    public int OooOOO;
    public String OooOOOO;
    public byte[] OooOOOo;
    public String OooOOo0;
    public boolean OooOOo;
    public zzz OooOOoo;

    public CastDevice(String deviceId, String hostAddress, String friendlyName, String modelName, String deviceVersion, int servicePort, List<WebImage> icons, int capabilities, int status, String serviceInstanceName, String receiverMetricsId, int rcnEnabledStatus, String hotspotBssid, byte[] ipLowestTwoBytes, String cloudDeviceId, boolean isCloudOnlyDevice, zzz cloudDeviceStatus) {
        this.OooO0O0 = deviceId;
        this.OooO0OO = hostAddress;
        this.OooO0o0 = friendlyName;
        this.OooO0o = modelName;
        this.OooO0oO = deviceVersion;
        this.OooO0oo = servicePort;
        this.OooO = icons;
        this.OooOO0 = capabilities;
        this.OooOO0O = status;
        this.OooOO0o = serviceInstanceName;
        this.OooOOO0 = receiverMetricsId;
        this.OooOOO = rcnEnabledStatus;
        this.OooOOOO = hotspotBssid;
        this.OooOOOo = ipLowestTwoBytes;
        this.OooOOo0 = cloudDeviceId;
        this.OooOOo = isCloudOnlyDevice;
        this.OooOOoo = cloudDeviceStatus;
    }

    /** The device a route's extras carry, or null. */
    public static CastDevice getFromBundle(android.os.Bundle extras) {
        if (extras == null) {
            return null;
        }
        extras.setClassLoader(CastDevice.class.getClassLoader());
        return extras.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
    }

    /** Whether the device has every capability bit of capability. */
    public boolean OooO0Oo(int capability) {
        return (OooOO0 & capability) == capability;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int object = begin(parcel, 0x4F45);
        string(parcel, 2, OooO0O0);
        string(parcel, 3, OooO0OO);
        string(parcel, 4, OooO0o0);
        string(parcel, 5, OooO0o);
        string(parcel, 6, OooO0oO);
        integer(parcel, 7, OooO0oo);
        integer(parcel, 9, OooOO0);
        integer(parcel, 10, OooOO0O);
        string(parcel, 11, OooOO0o);
        string(parcel, 12, OooOOO0);
        integer(parcel, 13, OooOOO);
        string(parcel, 14, OooOOOO);
        string(parcel, 16, OooOOo0);
        integer(parcel, 17, OooOOo ? 1 : 0);
        end(parcel, object);
    }

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void string(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        end(parcel, start);
    }

    private static void integer(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }
}
