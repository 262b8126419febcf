/*
 * Bundles many small callback adapters into one class that keeps an int kind and two untyped
 * slots, target and extra. Each interface method casts those slots to the types it needs, so an
 * instance works only with the callback it was built for, and a mismatch shows up as a
 * ClassCastException at call time. Kind 8 turns it into a key:value text builder, with a
 * StringBuilder in target and the separator in extra, which appendParam and toString use.
 * getInstance lazily creates one shared instance that holds a Context and an empty HashMap.
 */
package app.stats;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.text.TextUtils;

import api.client.Preconditions;
import api.connection.ApiStatusException;
import app.callback.SizeCallback;
import app.callback2.LoginResult;
import app.callback2.ResultCallback;
import app.cast.CastClient;
import app.cast2.CastClientConnectionless;
import app.cast2.CastControllerProxy;
import app.cast2.MediaChannel;
import app.cast2.MediaParseResult;
import app.cast2.RequestCallback;
import app.common.Invoker;
import app.count.CountedArray;
import app.count.Counter;
import app.error.ErrorHolder;
import app.log.PushLogger;
import app.media.MediaResult;
import app.tasks.ResultHandler;
import bitmap.pool.BitmapPool;
import com.google.android.gms.common.api.Status;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

import java.io.IOException;
import java.util.HashMap;

public class PushParamBuilder extends ValueHolder implements Counter, Invoker, RequestCallback, SizeCallback, ResultCallback, retrofit2.Callback {
    public static volatile PushParamBuilder instance;
    public int kind;
    public Object target;
    public Object extra;

    /**
     * Any code other than 9 becomes a kind 8 builder joined by commas, so new PushParamBuilder(3)
     * ends up as kind 8. Code 9 leaves both slots null.
     */
    public PushParamBuilder(int i) {
        this.kind = i;
        if (i != 9) {
            this.kind = 8;
            this.target = new StringBuilder();
            this.extra = ",";
        }
    }

    public PushParamBuilder(int i, Object obj, boolean z, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    public PushParamBuilder(Context context) {
        this.kind = 0;
        this.extra = new HashMap();
        this.target = context;
    }

    /**
     * The first object goes to extra and the second to target.
     */
    public PushParamBuilder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.extra = obj;
        this.target = obj2;
    }

    public PushParamBuilder(String str) {
        this.kind = 8;
        this.target = new StringBuilder();
        this.extra = str;
    }

    /**
     * Double-checked locking on the volatile field creates the instance once. Later calls return
     * it whatever context they pass, and a null context returns null without creating anything.
     */
    public static PushParamBuilder getInstance(Context context) {
        if (context == null) {
            PushLogger.logWarn("[TinyDataManager]:mContext is null, TinyDataManager.getInstance(Context) failed.");
            return null;
        }
        if (instance == null) {
            synchronized (PushParamBuilder.class) {
                if (instance == null) {
                    instance = new PushParamBuilder(context);
                }
            }
        }
        return instance;
    }

    @Override // app.callback.SizeCallback
    public void onSizeChanged(Object obj) {
        MediaResult mediaResult = (MediaResult) obj;
        int i = mediaResult.width;
        LocalMedia localMedia = (LocalMedia) this.target;
        // Only positive dimensions overwrite the media. A result with width 0 and height 720 keeps
        // the old width and sets the height to 720.
        if (i > 0) {
            localMedia.setWidth(i);
        }
        int i2 = mediaResult.height;
        if (i2 > 0) {
            localMedia.setHeight(i2);
        }
        SizeCallback sizeCallback = (SizeCallback) this.extra;
        if (sizeCallback != null) {
            // The optional listener in extra receives the media's resulting width and height, not
            // the raw result.
            sizeCallback.onSizeChanged(new int[]{localMedia.getWidth(), localMedia.getHeight()});
        }
    }

    @Override // app.cast2.RequestCallback
    public void onRequestReplaced(long j) {
        RequestCallback requestCallback = (RequestCallback) this.target;
        if (requestCallback != null) {
            requestCallback.onRequestReplaced(j);
        }
    }

    @Override
    public void onBitmapDecoded(Bitmap bitmap, BitmapPool bitmapPool) {
        IOException exception = ((ErrorHolder) this.extra).error;
        // When decoding failed, the decoded bitmap goes back to the pool before the stored
        // IOException is rethrown. With no error the method does nothing.
        if (exception != null) {
            if (bitmap != null) {
                bitmapPool.put(bitmap);
            }
            // sneakyThrow throws by itself, so the outer throw is never reached.
            throw sneakyThrow(exception);
        }
    }

    @Override // app.cast2.RequestCallback
    public void onRequestResult(long j, int i, MediaParseResult mediaParseResult) {
        ((MediaChannel) this.extra).liveStreamDuration = null;
        // The channel's liveStreamDuration has already been cleared at this point; the result is
        // then forwarded to the wrapped callback, if there is one.
        RequestCallback requestCallback = (RequestCallback) this.target;
        if (requestCallback != null) {
            requestCallback.onRequestResult(j, i, mediaParseResult);
        }
    }

    @Override
    public void invoke(Object obj, Object obj2) throws android.os.RemoteException {
        CastClient castClient = (CastClient) this.target;
        String str = (String) this.extra;
        CastClientConnectionless castClientConnectionless = (CastClientConnectionless) obj;
        ResultHandler resultHandler = (ResultHandler) obj2;
        Preconditions.checkState(castClient.isConnected(), "Not connected to device");
        com.google.android.gms.internal.cast.OooO00o_2 service = (CastControllerProxy) castClientConnectionless.getService();
        Parcel parcel = service.OooOoo();
        parcel.writeString(str);
        service.Oooo000(parcel, 5);
        // Only one stop result may be pending under stopLock. A second call while one is waiting
        // fails its own handler with status 2001 instead of replacing the first.
        synchronized (castClient.stopLock) {
            if (castClient.pendingStopResult != null) {
                Status status = new Status(2001, null);
                resultHandler.setException(new ApiStatusException(status));
            } else {
                castClient.pendingStopResult = resultHandler;
            }
        }
    }

    @Override
    public void updateCount() {
        CountedArray countedArray = (CountedArray) this.target;
        synchronized (countedArray) {
            // Sets count to the full length of items while holding the array's own monitor.
            countedArray.count = countedArray.items.length;
        }
    }

    public void appendParam(String str, Object obj) {
        // Empty or null keys are dropped. The separator goes before every pair except the first,
        // so appending ("a", 1) and then ("b", 2) with a comma yields a:1,b:2.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        StringBuilder sb = (StringBuilder) this.target;
        if (sb.length() > 0) {
            sb.append((String) this.extra);
        }
        sb.append(str).append(":").append(obj);
    }

    @Override
    public void onResult(LoginResult preFetchCallback) {
        QuickLogin quickLogin = (QuickLogin) this.extra;
        // The callback and the start time are stored on quickLogin before the prefetch starts. Any
        // exception is printed and reported to the listener with the exception's text.
        quickLogin.OooO0OO = preFetchCallback;
        QuickLogin.prefetchDataStartTime = System.currentTimeMillis();
        Logger.d("prefetchMobileNumber [startTime] " + QuickLogin.prefetchDataStartTime);
        LoginResult callback = quickLogin.OooO0OO;
        String str = quickLogin.OooO0oO;
        QuickLoginPreMobileListener listener = (QuickLoginPreMobileListener) this.target;
        try {
            callback.getDelegate().prefetchMobileNumber(str, listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onGetMobileNumberError(str, e.toString());
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                // Kind 8 returns the text built so far; other kinds use the inherited form.
                return ((StringBuilder) this.target).toString();
            default:
                return super.toString();
        }
    }

    public void uploadItem2(ClientUploadDataItem clientUploadItem, String str) {
        if (TextUtils.isEmpty(str)) {
            PushLogger.logDebug("pkgName is null or empty, upload ClientUploadDataItem failed.");
            return;
        }
        // Stops quietly when o00O000o_2.OooO0Oo returns true. Otherwise a missing id is filled
        // from o00O000o_2.OooO00o, the package name is set, and the item is passed on together
        // with the stored Context.
        if (com.xiaomi.push.service.o00O000o_2.OooO0Oo(clientUploadItem, false)) {
            return;
        }
        if (TextUtils.isEmpty(clientUploadItem.id)) {
            clientUploadItem.id = com.xiaomi.push.service.o00O000o_2.OooO00o();
        }
        clientUploadItem.pkgName = str;
        com.xiaomi.push.service.o00OO00O_2.OooO0oO((Context) this.target, clientUploadItem);
    }

    /**
     * Both Retrofit outcomes are posted through OooO0O0.execute on the object in extra, together
     * with this builder and the wrapped callback in target.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        ((retrofit2.OooOo00_2) this.extra).OooO0O0.execute(new androidx.media3.common.util.OooO0OO(10, this, (retrofit2.Callback) this.target, th));
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        ((retrofit2.OooOo00_2) this.extra).OooO0O0.execute(new androidx.media3.common.util.OooO0OO(9, this, (retrofit2.Callback) this.target, response));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
