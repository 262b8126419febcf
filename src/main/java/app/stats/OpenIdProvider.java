/*
 * Obtains a device open ID by binding, in the constructor, to one of two vendor ID services chosen
 * by type, then returning the value held in oaid. getId may block a worker thread up to three
 * seconds on lock before reading oaid, and state records whether binding was accepted. The static
 * support flags are shared by every instance, and getSignatureSha1 gives the SHA-1 of the app's
 * first signing certificate.
 */
package app.stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;

import app.bus.dispatch.CallbackAdapter;
import app.log.PushLogger;
import app.task.OpenIdServiceConnection;

import java.security.MessageDigest;

/**
 * 表示设备开放 ID 的类。支持华为和 OPPO 的开放 ID 服务。
 */
public final class OpenIdProvider implements IdProvider {
    /** 服务连接实例 */
    public final ServiceConnection connection;
    /** 应用上下文 */
    public final Context context;
    /** 华为是否支持 */
    public static boolean huaweiSupported;
    /** OPPO 是否支持 */
    public static boolean oppoSupported;
    /** 服务绑定状态，0-初始，1-绑定成功，2-绑定失败 */
    public volatile int state;
    /** 当前开放 ID */
    public volatile Object oaid;
    /** 等待开放 ID 时使用的对象锁 */
    public final Object lock;
    /**
     * The value 1 selects the second service setup; any other value selects the default one, and
     * isSupported and getId branch the same way.
     */
    public final int type;

    /**
     * 创建开放 ID 对象，并绑定对应厂商的开放 ID 服务。
     *
     * @param context 应用上下文
     * @param type 1 为 OPPO，其他值为华为
     */
    public OpenIdProvider(Context context, int type) {
        this.type = type;
        switch (type) {
            //华为设备
            default: {
                this.state = 0;
                this.oaid = null;
                this.lock = new Object();

                this.context = context;
                this.connection = (ServiceConnection) new OpenIdServiceConnection(this, 1);
                Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage("com.huawei.hwid");
                try {
                    boolean success = this.context.bindService(intent, (OpenIdServiceConnection) this.connection, Context.BIND_AUTO_CREATE);
                    // If bindService returns false or throws, state becomes 2, and getId then
                    // returns at once without waiting.
                    this.state = success ? 1 : 2;
                } catch (Exception e) {
                    this.state = 2;
                }
                break;
            }

            //OPPO
            case 1: {
                this.state = 0;
                this.oaid = null;
                this.lock = new Object();

                this.context = context;
                this.connection = (ServiceConnection) new OpenIdServiceConnection(this, 2);
                Intent intent = new Intent();
                intent.setClassName("com.heytap.openid", "com.heytap.openid.IdentifyService");
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                try {
                    boolean success = this.context.bindService(intent, (OpenIdServiceConnection) this.connection, Context.BIND_AUTO_CREATE);
                    this.state = success ? 1 : 2;

                } catch (Exception e) {
                    this.state = 2;
                }
                break;
            }

        }
    }

    @Override
    public final boolean isSupported() {
        switch (type == 1 ? 1 : 0) {
            case 0:
                return huaweiSupported;
            default:
                return oppoSupported;
        }
    }

    @Override
    public final String getId() {
        switch (type == 1 ? 1 : 0) {
            case 0:
                // Waits only when binding was accepted and the caller is off the main thread,
                // since blocking the main thread would freeze the UI; main-thread callers get
                // whatever oaid holds now, possibly null.
                if (this.state == 1 && Looper.myLooper() != Looper.getMainLooper()) {
                    synchronized (lock) {
                        try {
                            PushLogger.logDebug("huawei's getOAID wait...");
                            // This is a single timed wait: it returns after 3000 ms or on an
                            // earlier notify on lock, with no loop re-checking oaid, and any
                            // interruption is ignored.
                            this.lock.wait(3000L);
                        } catch (Exception e) {
                            // 忽略线程中断异常
                        }
                    }
                }
                return (String) this.oaid;
            default:
                if (this.state == 1 && Looper.myLooper() != Looper.getMainLooper()) {
                    synchronized (this.lock) {
                        try {
                            PushLogger.logDebug("oppo's getOAID wait...");
                            this.lock.wait(3000L);
                        } catch (Exception e) {
                            // 忽略线程中断异常
                        }
                    }
                }
                // On this path oaid holds a CallbackAdapter whose target is the ID string, rather
                // than the string itself.
                if (this.oaid == null) {
                    return null;
                }
                CallbackAdapter adapter = (CallbackAdapter) this.oaid;
                return (String) adapter.target;
        }
    }

    /**
     * Returns the SHA-1 of the first signing certificate as lowercase hex, or an empty string if
     * any step throws.
     */
    public static String getSignatureSha1(OpenIdProvider provider) {
        String sign = "";
        Context context = provider.context;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            Signature signature = signatures[0];
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            StringBuilder sb = new StringBuilder();
            byte[] digest = messageDigest.digest(signature.toByteArray());

            for (byte b : digest) {
                // OR-ing 256 forces three hex digits, and substring(1, 3) keeps the last two as a
                // zero-padded pair: byte 0x0A gives 266, hex "10a", kept as "0a".
                sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
            }

            sign = sb.toString();
        } catch (Exception e) {
            // 忽略异常
        }
        return sign;
    }

}
