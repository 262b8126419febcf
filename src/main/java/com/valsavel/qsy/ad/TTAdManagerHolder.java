/*
 * Sets up the ad SDK once per process and reports when it is usable. init builds a TTAdConfig with
 * the app name from resources, mediation on, multi-process off, a privacy-restricting controller
 * and a mediation config. It then initializes the SDK, sets sInit and goes straight to start.
 * start requires sInit and calls TTAdSdk.start only while sStart is false. Every path except
 * calling start before init ends by posting an "adLoad" MessageEvent, either at once or from the
 * start callback on success or failure. Listeners can therefore wait for that event whatever the
 * outcome.
 */
package com.valsavel.qsy.ad;

import android.content.Context;
import android.util.Log;

import androidx.room.OooO0O0_2;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.common.frame.bean.MessageEvent;
import com.common.frame.utils.Res;
import com.valsavel.qsy.R;
import com.valsavel.qsy.constant.EventIdentity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.bus.dispatch.PendingPostHandler;

import org.json.JSONObject;

public class TTAdManagerHolder {
    private static final String TAG = "TTAdManagerHolder";

    /**
     * Set only after TTAdSdk.init returns and never cleared here, so a repeated init does not
     * initialize the SDK twice.
     */
    private static boolean sInit;
    /**
     * True once start has been requested; the fail callback clears it so that a later start can
     * try again.
     */
    private static boolean sStart;

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName(Res.INSTANCE.getString(R.string.app_name))
                .debug(false)
                .useMediation(true)
                .supportMultiProcess(false)
                .customController(getTTCustomController())
                .setMediationConfig(buildMediationConfig(context))
                .build();
    }

    /**
     * The channel segment is always set, while the local config is attached only when the asset
     * was read and parsed.
     */
    private static MediationConfig buildMediationConfig(Context context) {
        MediationConfig.Builder builder =
                new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(getUserInfoForSegment());
        JSONObject localConfig = loadLocalGroMoreConfig(context);
        if (localConfig != null) {
            builder.setCustomLocalConfig(localConfig);
        }
        return builder.build();
    }

    /**
     * Returns the SDK's manager without checking sInit.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }


    private static TTCustomController getTTCustomController() {
        // The map is built once here and returned unchanged by every userPrivacyConfig call.
        final Map map = OooO0O0_2.OooOO0("installUninstallListen", "0");
        // Denies phone state, Android ID, location and alist outright and supplies empty strings
        // for the OAID and Android ID. Wifi state, MAC address, external write and audio recording
        // keep the base class defaults.
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getDevOaid() {
                return "";
            }

            @Override
            public String getAndroidId() {
                return "";
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public Map<String, Object> userPrivacyConfig() {
                return map;
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                // Denies OAID use and keeps the base defaults for personal-ads limiting and
                // programmatic recommendation.
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }
                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }
                    @Override
                    public boolean isCanUseOaid() {
                        return false;
                    }
                };
            }
        };
    }

    private static MediationConfigUserInfoForSegment getUserInfoForSegment() {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        // The channel comes from EventIdentity, so ads can be segmented by distribution channel.
        userInfo.setChannel(EventIdentity.INSTANCE.getChannel());
        return userInfo;
    }

    public static void init(Context context) {
        // A repeated call only posts adLoad and does not call start again.
        if (sInit) {
            Log.d(TAG, "您已经初始化过了");
            postMsg();
            return;
        } else {
            TTAdSdk.init(context, buildConfig(context));
            // If TTAdSdk.init throws, the flag stays false and a later call retries.
            sInit = true;
            Log.d(TAG, "TTAdSdk.init 完成");
            start(context);
        }
    }

    private static JSONObject loadLocalGroMoreConfig(Context context) {
        // try-with-resources closes both streams. A missing asset, a read error or invalid JSON is
        // logged and turned into null, so the SDK still initializes without a local config.
        try (InputStream inputStream = context.getAssets().open("site_config_5816807");
             ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1; for example, a 20000-byte file takes
            // reads of 8192, 8192 and 3616 bytes.
            while ((len = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            // Decoding all the bytes at once keeps UTF-8 characters intact when they straddle
            // chunk boundaries.
            return new JSONObject(output.toString(StandardCharsets.UTF_8.name()));
        } catch (Exception e) {
            Log.w(TAG, "load assets/site_config_5816807 failed", e);
            return null;
        }
    }

    public static void start(Context context) {
        // Without init this only logs, and no adLoad event is posted.
        if (!sInit) {
            Log.d(TAG, "还没初始化SDK，请先进行初始化");
            return;
        } else {
            // Once start has been requested, callers get adLoad at once instead of starting the
            // SDK again.
            if (sStart == true) {
                postMsg();
                return;
            }
            TTAdSdk.start(
                    new TTAdSdk.Callback() {
                        @Override
                        public void success() {
                            Log.i(TAG, "success: " + TTAdSdk.isSdkReady());
                            postMsg();
                        }

                        @Override
                        public void fail(int code, String msg) {
                            // Clearing the flag lets a later start call TTAdSdk.start again.
                            sStart = false;
                            postMsg();
                            Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                        }
                    });
            // Set right after the start request so that later calls skip straight to posting
            // adLoad.
            sStart = true;
        }
    }

    private static void postMsg() {
        // Posts an "adLoad" MessageEvent with a null payload through the default
        // PendingPostHandler.
        PendingPostHandler.getDefault().post(
                (new MessageEvent("adLoad", null))
        );
    }
}
