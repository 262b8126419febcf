/*
 * Bundles several unrelated callbacks in one class: a signature check against KnownCertificates,
 * popup window layout, a media data source, reflective identifier lookup, a network predicate and
 * small factories. The static isGoogleSigned wraps the sole signature in a PackageSignature so
 * CertificateBase.equals can match it against each known certificate.
 */
package app.signature2;

import app.clock.ClockSource;

import app.device.ValidityChecker;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.bytedance.adsdk.lottie.model.layer.OooO00o_2;

import java.util.ArrayDeque;

import app.view.ViewClickListener;

import app.activity.ActivityTracker;

import app.timing.Clock;

import logging.Logger;

import app.lifecycle.ActivityCallbacks;

import app.banner.supply.ValueSupplier;

import app.identifier.IdentifierReflection;

import app.pool.ObjectFactory;

import razerdp.basepopup.o00000O0_2;

public final class ProxyHelper implements ClockSource, ValidityChecker, com.google.gson.internal.o00O0O_2, ViewClickListener, ActivityTracker, ValueSupplier, ObjectFactory, o00000O0_2 {
    public static ProxyHelper sInstance;
    /**
     * Read only by OooO0oO and toString; the other methods behave the same for any value.
     */
    public final int type;

    public ProxyHelper(int i) {
        this.type = i;
    }

    public static final boolean isGoogleSigned(PackageInfo packageInfo) {
        if (packageInfo == null || packageInfo.signatures == null) {
            return false;
        }
        CertificateBase[] certificateBaseArr = KnownCertificates.KNOWN_SIGNATURES;
        CertificateBase certificateBase = null;
        if (packageInfo.signatures != null) {
            // Any count other than exactly one, including zero, logs this warning and leaves the
            // result false.
            if (packageInfo.signatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            } else {
                PackageSignature packageSignature = new PackageSignature(packageInfo.signatures[0].toByteArray());
                for (int i = 0; i < certificateBaseArr.length; i++) {
                    // equals first compares hashes of the first 25 bytes, then the full signature
                    // bytes.
                    if (certificateBaseArr[i].equals(packageSignature)) {
                        certificateBase = certificateBaseArr[i];
                        break;
                    }
                }
            }
        }
        return certificateBase != null;
    }

    @Override
    public Object create() {
        return new ActivityCallbacks();
    }

    // Lets the popup window draw under the status and navigation bars.
    @Override
    public void OooO0O0(ViewGroup.LayoutParams layoutParams, razerdp.basepopup.OooOO0_2 oooOO0_2) {
        if ((layoutParams instanceof WindowManager.LayoutParams) && oooOO0_2 != null) {
            WindowManager.LayoutParams layoutParams2 = (WindowManager.LayoutParams) layoutParams;
            int i = Build.VERSION.SDK_INT;
            if (i >= 28) {
                Activity context = oooOO0_2.OooO0O0_3.getContext();
                if (context != null) {
                    OooO00o_2.OooOOOo(layoutParams2, context.getWindow().getAttributes().layoutInDisplayCutoutMode);
                }
            }
            // The original types are read before any change so the later mask keeps every type
            // except the two bars; below API 30 nothing is read or written.
            int fitInsetsTypes = i >= 30 ? layoutParams2.getFitInsetsTypes() : 0;
            if (oooOO0_2.OooO0o()) {
                Logger.log(1, "WindowManagerProxy", "applyHelper  >>>  覆盖状态栏");
                if (i >= 28) {
                    // Gravity must equal TOP (48) or BOTTOM (80) exactly, so a combined value such
                    // as TOP|CENTER_HORIZONTAL (49) skips OooOOOO.
                    int gravity = oooOO0_2.OooO0OO();
                    // The popups anchored against a screen edge.
                    if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
                        OooO00o_2.OooOOOO(layoutParams2);
                    }
                }
            }
            if (i >= 30) {
                // For example, original types of statusBars, navigationBars and ime leave only
                // ime.
                layoutParams2.setFitInsetsTypes((~WindowInsets.Type.statusBars()) & fitInsetsTypes & (~WindowInsets.Type.navigationBars()));
            }
        }
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be an AssetFileDescriptor; its start offset and length limit reading to that
        // slice of the file.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public Object OooO0oO() {
        // Type 3 produces an empty ArrayDeque; every other type produces o000oOoO_2 built with
        // true.
        switch (this.type) {
            case 3:
                return new ArrayDeque();
            default:
                return new com.google.gson.internal.o000oOoO_2(true);
        }
    }

    @Override
    public String getOaid(Context context) {
        String str = null;
        if (context == null) {
            return null;
        }
        boolean z = false;
        // The reflected class, its instance and then the getter method must all be set before any
        // call; a missing one returns null.
        if (!(IdentifierReflection.sIdProviderClass == null || IdentifierReflection.sIdProvider == null)) {
            z = true;
        }
        if (!z) {
            return null;
        }
        Object obj = IdentifierReflection.sIdProvider;
        if (obj == null || IdentifierReflection.sGetIdMethod == null) {
            return null;
        }
        try {
            // Any exception, including a non-String result failing the cast below, is logged and
            // returns null.
            Object invoke = IdentifierReflection.sGetIdMethod.invoke(obj, context);
            if (invoke != null) {
                str = (String) invoke;
            }
            return str;
        } catch (Exception e) {
            Log.e("IdentifierManager", "invoke exception!", e);
            return null;
        }
    }

    @Override
    public Object get() {
        return new Clock(1);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 10:
                StringBuffer stringBuffer = new StringBuffer();
                // Type 10 returns this fixed text; other types fall back to Object.toString.
                stringBuffer.append("PushConfiguration{Region:").append("China").append(",").append("mOpenHmsPush:false,mOpenFCMPush:false,mOpenCOSPush:false,mOpenFTOSPush:false}");
                return stringBuffer.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Boolean check(Object obj) {
        // Accepts null as well as any NetworkInfo and rejects every other object.
        return Boolean.valueOf((obj instanceof NetworkInfo) || obj == null);
    }
}
