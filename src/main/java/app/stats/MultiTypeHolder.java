/*
 * Holder of three untyped slots whose meaning depends on the constructor, recorded in type. Each
 * constructor fills the slots for one role, and only the interface methods written for that role
 * read them back with casts. Roles include a shared singleton holding a context, a main-thread
 * Handler and a nested key map, and three reverse-linked maps for putMapping. Others are an image
 * source over a rewindable file descriptor, a decrypting string mapper that builds its decryptor
 * lazily, a remote launch call, login prefetch callbacks, and a URL-configuration record. Calling
 * a method on a holder built for another role fails with a ClassCastException.
 */
package app.stats;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.internal.cast.OooO00o_2;
import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginListener;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.sdk.base.api.CallBack;

import app.cast.CastClient;
import app.cast2.CastClientConnectionless;
import app.cast2.CastControllerProxy;
import app.keys.HexCodec;
import app.keys.KeyMaterial;
import api.client.ActivityCallbacks;
import api.client.Preconditions;
import crypto.CrashRequest;
import header.HeaderParser;
import header.HeaderParserUtils;
import imaging.ImageReader;
import imaging.RecyclableInputStream;
import login.CuccLoginProvider;
import app.instance.StringMapper;
import bitmap.pool.ConnectionParams;
import bitmap.pool.ResultSink;
import app.common.Invoker;
import rewind.FileDescriptorRewinder;
import app.security.BytesUtil;
import app.tasks.ResultHandler;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHolder implements ImageReader, Invoker, CallBack, StringMapper {
    /**
     * Volatile so the double-checked locking in getInstance never exposes a partly built
     * singleton.
     */
    public static volatile MultiTypeHolder instance;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public final int type;

    /**
     * Stores the three slots as given, so callers choose what each role method will later cast
     * them to.
     */
    public MultiTypeHolder(int type, String first, Object second, Object third) {
        this.type = type;
        this.secondary = second;
        this.tertiary = third;
        this.primary = first;
    }

    /**
     * Builds the singleton once under the class lock. Only the first caller's context is kept;
     * later contexts are ignored.
     */
    public static MultiTypeHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiTypeHolder.class) {
                if (instance == null) {
                    MultiTypeHolder mh = new MultiTypeHolder(0);
                    mh.secondary = context;
                    mh.tertiary = new Handler(Looper.getMainLooper());
                    // Outer map for putTdKey and getTdKey.
                    mh.primary = new HashMap();
                    instance = mh;
                }
            }
        }
        return instance;
    }

    public MultiTypeHolder(int type) {
        this.type = type;
    }

    /**
     * Role 8 for map(): the context and the string are passed to every BytesUtil.readString
     * lookup, and primary stays null until map() builds the decryptor.
     */
    public MultiTypeHolder(Context context, String s) {
        this.type = 8;
        Log.d("AGC_FlexibleDecrypt", "init");
        this.secondary = context;
        this.tertiary = s;
    }

    /**
     * Role 5 for putMapping: forward, reverse and index maps.
     */
    public MultiTypeHolder() {
        this.type = 5;
        this.primary = new HashMap();
        this.secondary = new HashMap();
        this.tertiary = new HashMap();
    }

    /**
     * Role 1 for image reading. Wrapping the descriptor in a rewinder lets decodeBitmap,
     * getImageType and getOrientation each start from the beginning of the file.
     */
    public MultiTypeHolder(ParcelFileDescriptor fileDescriptor, ArrayList list, ConnectionParams params) {
        this.type = 1;
        Preconditions.checkNotNull(params, "Argument must not be null");
        this.secondary = params;
        Preconditions.checkNotNull(list, "Argument must not be null");
        this.tertiary = list;
        this.primary = new FileDescriptorRewinder(fileDescriptor);
    }

    public MultiTypeHolder(CastDevice device, com.google.android.gms.internal.cast.o0OO00O_2 castEventListener) {
        this.type = 3;
        Preconditions.checkNotNull(device, "CastDevice parameter cannot be null");
        this.secondary = device;
        this.tertiary = castEventListener;
    }

    /**
     * Role 7 for the onFailed and onSuccess callbacks: provider, optional listener and the tag
     * passed back to it.
     */
    public MultiTypeHolder(CuccLoginProvider provider, QuickLoginPreMobileListener listener, String tag) {
        this.type = 7;
        this.primary = provider;
        this.secondary = listener;
        this.tertiary = tag;
    }

    /**
     * Role 6; toString prints secondary as the URL and primary as the headers.
     */
    public MultiTypeHolder(String spKey, Map map, byte[] body) {
        this.type = 6;
        this.secondary = spKey;
        this.tertiary = body;
        this.primary = map;
    }

    /**
     * Synchronized with getTdKey. Creates the outer map if absent and stores td under "td_key" in
     * a nested map kept under "mipush", so repeated calls overwrite a single entry. primary must
     * be a HashMap.
     */
    public synchronized void putTdKey(String td) {
        if (this.primary == null) {
            this.primary = new HashMap();
        }
        Map map = (Map) ((HashMap) this.primary).get("mipush");
        if (map == null) {
            map = new HashMap();
        }
        map.put("td_key", td);
        ((HashMap) this.primary).put("mipush", map);
    }

    /**
     * Returns "" when no map or nested map exists and when any cast fails. If the nested map
     * exists but lacks "td_key", the result is null.
     */
    public synchronized String getTdKey() {
        if (this.primary == null || TextUtils.isEmpty("mipush") || TextUtils.isEmpty("td_key")) {
            return "";
        }
        try {
            Map map = (Map) ((HashMap) this.primary).get("mipush");
            if (map != null) {
                return (String) map.get("td_key");
            }
            return "";
        } catch (Throwable th) {
            return "";
        }
    }

    /**
     * putMapping(3, "a", "x") gives primary a→x, secondary x→a and tertiary a→3. A value reused
     * with a new key overwrites its reverse entry.
     */
    public void putMapping(int index, String key, String value) {
        ((HashMap) this.primary).put(key, value);
        ((HashMap) this.secondary).put(value, key);
        ((HashMap) this.tertiary).put(key, index);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        // The descriptor is rewound before decoding so the decoder reads from the start of the
        // file.
        return BitmapFactory.decodeFileDescriptor(((FileDescriptorRewinder) this.primary).rewindAndGet().getFileDescriptor(), null, options);
    }

    @Override
    public void release() {

    }

    @Override
    public String map(String key) {
        CrashRequest fixedDecrypt = (CrashRequest) this.primary;
        String packageName = (String) this.tertiary;
        Context context = (Context) this.secondary;
        if (fixedDecrypt == null) {
            String encryptedConfig = BytesUtil.readString(context, packageName, "agc_plugin_", "crypto_component");
            fixedDecrypt = null;
            if (encryptedConfig != null) {
                try {
                    // Hex-decode first, then read the bytes as UTF-8 JSON. A missing field or bad
                    // input is logged and leaves fixedDecrypt null, so the fallback below runs.
                    String config = new String(HexCodec.hexDecode(encryptedConfig), "utf-8");
                    JSONObject jSONObject = new JSONObject(config);
                    String rx = jSONObject.getString("rx");
                    String ry = jSONObject.getString("ry");
                    String rz = jSONObject.getString("rz");
                    String salt = jSONObject.getString("salt");
                    int iterationCount = jSONObject.getInt("iterationCount");
                    String algorithm = jSONObject.getString("algorithm");
                    KeyMaterial keys = new KeyMaterial(
                        iterationCount,
                        rx,
                        ry,
                        rz,
                        salt,
                        algorithm
                    );
                    fixedDecrypt = new CrashRequest(keys);
                } catch (UnsupportedEncodingException | JSONException | IllegalArgumentException e) {
                    Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.getMessage());
                }
            }
            // Stores even a null result, so the null check below decides whether the fallback is
            // needed.
            this.primary = fixedDecrypt;
        }
        // Fallback: 5000 iterations of PBKDF2WithHmacSHA1 over four parts read from stored
        // resources. After this, primary is never null.
        if (((CrashRequest) this.primary) == null) {
            Log.w("AGC_FlexibleDecrypt", "decrypt Flexible Decrypt error, use old instead");
            Log.d("AGC_FixedDecrypt", "init");
            KeyMaterial keys = new KeyMaterial(
                5000,
                BytesUtil.readString(context, packageName, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138"),
                BytesUtil.readString(context, packageName, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C"),
                BytesUtil.readString(context, packageName, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B"),
                BytesUtil.readString(context, packageName, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD"),
                "PBKDF2WithHmacSHA1"
            );
            this.primary = new CrashRequest(keys);
        }
        // The value is read under the "agc_plugin_" prefix and only then decrypted, so the
        // decryptor must exist first.
        String keySuffix = BytesUtil.readString(context, packageName, "agc_plugin_", key);
        return ((CrashRequest) this.primary).decrypt(keySuffix);
    }

    @Override
    public void invoke(Object arg1, Object arg2) throws android.os.RemoteException {
        ActivityCallbacks client = (CastClientConnectionless) arg1;
        ResultHandler resultHandler = (ResultHandler) arg2;
        CastClient castClient = (CastClient) this.secondary;
        Preconditions.checkState(castClient.isConnected(), "Not connected to device");
        OooO00o_2 iCastController = (CastControllerProxy) client.getService();
        Parcel parcel = iCastController.OooOoo();
        parcel.writeString((String) this.tertiary);
        parcel.writeString((String) this.primary);
        int i = com.google.android.gms.internal.cast.o0ooOOo_2.OooO00o;
        parcel.writeInt(0);
        iCastController.Oooo000(parcel, 14);
        Object lock = castClient.launchLock;
        // Under the launch lock, any launch still pending is failed with status 2477 before the
        // new handler replaces it, so at most one is pending.
        synchronized (lock) {
            if (castClient.pendingLaunchResult != null) {
                castClient.failPendingLaunch(2477);
            }
            castClient.pendingLaunchResult = resultHandler;
        }
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        // Hands the parser list, rewinder and secondary slot to HeaderParserUtils.getType.
        return HeaderParserUtils.getType((List) this.tertiary, (FileDescriptorRewinder) this.primary, (ResultSink) this.secondary);
    }

    @Override
    public int getOrientation() {
        FileDescriptorRewinder bitmapFactory = (FileDescriptorRewinder) this.primary;
        ConnectionParams stream = (ConnectionParams) this.secondary;
        ArrayList arrayList = (ArrayList) this.tertiary;
        int sizeData = ((List) arrayList).size();
        for (int i = 0; i < sizeData; ++i) {
            HeaderParser task = (HeaderParser) arrayList.get(i);
            int orientation = -1;
            RecyclableInputStream inpurBufferArray = null;
            try {
                // Each parser gets a fresh stream over the rewound descriptor, so one parser's
                // reads never shift the next one's start.
                inpurBufferArray = new RecyclableInputStream(new FileInputStream(bitmapFactory.rewindAndGet().getFileDescriptor()), stream);
                orientation = task.getOrientation(inpurBufferArray, stream);
            } finally {
                try {
                    if (inpurBufferArray != null) {
                        inpurBufferArray.close();
                    }
                } catch (IOException ignored) {}
                // Rewinds again after closing so the next parser, or any later read, starts from
                // the start of the file.
                bitmapFactory.rewindAndGet();
            }
            if (orientation == -1) continue;
            return orientation;
        }
        return -1;
    }

    @Override
    public void onFailed(int i, int code, String message, String sequence) {
        String errorText = androidx.compose.ui.graphics.vector.OooO00o_2.OooOO0o("msg:", message, " seq:", sequence);
        CuccLoginProvider provider = (CuccLoginProvider) this.primary;
        provider.errorMessage = errorText;
        Logger.e("联通 prefetchMobileNumber [error]" +  provider.errorMessage);
        String tag = (String) this.tertiary;
        QuickLoginListener listener = (QuickLoginPreMobileListener) this.secondary;
        if (listener != null) {
            String errorMsg = "联通" +  provider.errorMessage;
            listener.onGetMobileNumberError(tag, errorMsg);
        }
        CuccLoginProvider.reportError(provider, tag, 5, code,  provider.errorMessage);
    }

    @Override
    public void onSuccess(int i, String message, int code, Object result, String sequence) {
        String tokenData = (String) result;
        Logger.d("prefetchMobileNumber [callback]" + i);
        Logger.d("prefetchMobileNumber [callback]" + message);
        StringBuilder sb = new StringBuilder();
        sb.append("prefetchMobileNumber [time]");
        // Elapsed time since QuickLogin.prefetchDataStartTime.
        sb.append(System.currentTimeMillis() - QuickLogin.prefetchDataStartTime)
            .append("ms");
        Logger.d(sb.toString());

        QuickLoginListener listener = (QuickLoginPreMobileListener) this.secondary;
        String tag = (String) this.tertiary;
        CuccLoginProvider provider = (CuccLoginProvider) this.primary;

        if (i == 0) {
            provider.tokenJson = tokenData;
            String mobileAddress = null;
            try {
                JSONObject jSONObject = new JSONObject(provider.tokenJson.toString());
                Logger.d("prefetchMobileNumber [callback]" + jSONObject.toString());
                // A parse failure or missing field is only logged and leaves mobileAddress null.
                mobileAddress = jSONObject.getString("fakeMobile");
            } catch (Exception e) {
                Logger.e("联通获取掩码失败" + e.getMessage());
            }

            if (listener != null) {
                String successMobile;
                // When no value was found, the listener still gets a success call, with a fixed
                // placeholder message in place of a number.
                if (!TextUtils.isEmpty(mobileAddress)) successMobile = mobileAddress;
                else successMobile = "联通无法直接获取掩码";
                listener.onGetMobileNumberSuccess(tag, successMobile);
            }
            return;
        }

        provider.errorMessage = androidx.compose.ui.graphics.vector.OooO00o_2.OooOO0o("msg:", message, " seq:", sequence);
        Logger.d("联通 prefetchMobileNumber [error]" +  provider.errorMessage);
        if (listener != null) {
            String errorMsg = "联通" +  provider.errorMessage;
            listener.onGetMobileNumberError(tag, errorMsg);
        }
        CuccLoginProvider.reportError(provider, tag, 5, code,  provider.errorMessage);
    }

    @Override
    public String toString() {
        switch (type) {
            case 6:
                return String.format("<UrlConnectionConfigure url=%s headers=%s>", new Object[]{secondary, primary});
            default:
                return super.toString();
        }
    }
}
