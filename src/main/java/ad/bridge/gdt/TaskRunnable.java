/*
 * Runs one of fourteen numbered jobs, or a default job, on whatever thread executes it, chosen by
 * the kind fixed at construction. Each job casts target and payload to the types it expects and
 * works only on those two objects. The jobs cover initialising a config holder with a context,
 * showing an interstitial ad, filling ad or splash containers, releasing a ConditionVariable after
 * a nested Runnable, merging cast device status, completing sign-in, posting a progress message,
 * counting down a latch, resizing a preview, handing over a video surface, reading an OAID from a
 * binder, starting a service, dispatching a pending post, and routing push command results.
 */
package ad.bridge.gdt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.ConditionVariable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.oauth.sdkbqt.auth.i;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.magical.MagicalView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import java.util.Set;
import java.util.concurrent.CountDownLatch;

import app.adapter.ks.SplashHolder;
import app.adapter.ks.SplashListener;
import app.bus.dispatch.PendingPost;
import app.bus.dispatch.PendingPostHandler;
import app.callback.CallBackResult;
import app.cast.CastClient;
import app.cast.CastClientCallbacks;
import app.cast.CommonUtils;
import app.cast2.CastUtils;
import app.cast2.TagLogger;
import app.common.ClientConnectionListener;
import app.common.SignInCallbackStub;
import app.log.PushLogger;
import app.push2.CastManager;
import app.stats.OpenIdProvider;
import app.stats.PowerStats;
import app.surface.SurfaceStateMarker;
import app.surface.VideoSurfaceCallback;
import app.task.OpenIdServiceConnection;
import app.task2.TaskResult;
import app.util.AndroidUtils;
import api.client.AccountAccessorProxy;
import api.client.ApiClientInfo;
import api.client.Preconditions;
import api.client.ServiceInterface;
import api.connection.ApiClient;
import task.LatchHolder;
import callbacks.CallbackAdapter;
import app.reflect.HiddenMembers;
import player.VideoHolder;
import push.ClientKey;
import push.PushService;

public final class TaskRunnable implements Runnable {

    /**
     * Picks the branch in run; any value outside 0 to 13 falls through to the push command
     * handler.
     */
    public final int kind;
    /**
     * The job's argument, whose type depends on kind; it is the only field that is not final.
     */
    public Object payload;

    /**
     * The object the job acts on, cast to a kind-specific type inside run; a wrong pairing of kind
     * and target fails there with a ClassCastException.
     */
    public final Object target;

    /**
     * Takes kind first, unlike the (target, payload, kind) constructor below; only kind, payload
     * and target are stored.
     */
    public TaskRunnable(int kind, Object payload, boolean flag, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every branch returns or throws, so no case falls through into the next one.
        switch (kind) {
            case 0:
                ConfigHolder configHolder = (ConfigHolder) target;
                Context context = (Context) payload;
                // The holder is initialised before the test sample is saved, so saving runs after
                // init has returned.
                configHolder.init(context);
                AdUtils.saveTestSample(TaskRunnable.class.getName(), context);
                return;
            case 1:
                // Nothing happens when the holder has no interstitial ad yet; payload must then be
                // the Activity that hosts the full-screen ad.
                UnifiedInterstitialAD ad = ((CancelledPendingResult) target).interstitial;
                if (ad != null) {
                    ad.showFullScreenAD((Activity) payload);
                    return;
                }
                return;
            case 2:
                AdContainerHolder adContainerHolder = (AdContainerHolder) target;
                //通知结果
                if (adContainerHolder.listener == null) return;
                // This point is only reached when the holder has a listener; a null container also
                // ends the job without a notification.
                ViewGroup container = (ViewGroup) payload;
                if (container == null) return;
                // The container is emptied first, so the listener always receives it without
                // earlier children.
                container.removeAllViews();
                Context context2 = container.getContext();
                if (context2 instanceof Activity) {
                    Activity activity = (Activity) context2;
                    ViewGroup contentView = activity.findViewById(android.R.id.content);
                    // A container that already has a parent is passed on as it is; only a detached
                    // one is briefly attached.
                    if (container.getParent() == null) {
                        if (null != contentView) {
                            // Setting alpha to 0 keeps the container invisible while it sits in
                            // the Activity's content view just so the listener gets an attached
                            // view.
                            container.setAlpha(0);
                            contentView.addView(container);
                        }
                        // The listener is notified even if the content view was not found; in that
                        // case the container stays detached.
                        adContainerHolder.notifyContainer(container);
                        if (null != contentView) {
                            // The container is detached again and alpha is restored to 1, so the
                            // caller gets it back in the same detached, visible state.
                            contentView.removeView(container);
                            container.setAlpha(1);
                        }
                    } else {
                        adContainerHolder.notifyContainer(container);
                    }
                } else {
                    adContainerHolder.notifyContainer(container);
                }
                return;
            case 3:
                SplashHolder splashHolder = (SplashHolder) target;
                if (splashHolder.ad != null) {
                    ViewGroup container1 = (ViewGroup) payload;
                    if (container1 != null) {
                        // The SplashListener wraps the same holder, which lets splash callbacks
                        // reach it; nothing is added when the ad returns no view.
                        View view = splashHolder.ad.getView(container1.getContext(), new SplashListener(splashHolder));
                        if (view != null) {
                            // 将SplashView 添加到ViewGroup中
                            ViewParent parent = view.getParent();
                            // A view still attached elsewhere has to be detached first, because
                            // addView throws IllegalStateException for a child that already has a
                            // parent.
                            if (parent instanceof ViewGroup) {
                                ((ViewGroup) parent).removeView(view);
                            }
                            // The splash view fills the container in both directions and replaces
                            // everything that was in it.
                            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            container1.removeAllViews();
                            container1.addView(view);
                        }
                    }
                }
                return;
            case 4:
                ConditionVariable conditionVariable = (ConditionVariable) target;
                // The finally block opens the ConditionVariable even when the Runnable throws, so
                // a thread blocked in block() is always released.
                try {
                    Runnable p = (Runnable) payload;
                    p.run();
                } finally {
                    conditionVariable.open();
                }
                return;
            case 5:
                CastClientCallbacks castClient = (CastClientCallbacks) payload;
                CastClient client1 = castClient.client;
                TagLogger tagLogger = CastClient.LOG;
                zzab statusInfo = (zzab) target;
                boolean z;
                ApplicationMetadata md = statusInfo.OooO0o0;
                // The metadata is forwarded to castApi only when it differs from the stored copy,
                // which keeps repeated identical updates from being reported again.
                boolean metadataEqual = CastUtils.isEqual(md, client1.applicationMetadata);
                com.google.android.gms.internal.cast.o0OO00O_2 castApi = client1.castApi;
                if (!metadataEqual) {
                    client1.applicationMetadata = md;
                    if (castApi != null) {
                        castApi.OooO0o0(md);
                    }
                }
                double castVolume = statusInfo.OooO0O0;
                // A NaN volume is ignored, and a change no larger than 1e-7 does not count, which
                // absorbs rounding noise; for example 0.5 against 0.50000001 counts as no change.
                if (!Double.isNaN(castVolume) && Math.abs(castVolume - client1.volume) > 1e-7) {
                    client1.volume = castVolume;
                    z = true;
                } else {
                    z = false;
                }
                boolean z2 = client1.muted;
                boolean castMuted = statusInfo.OooO0OO;
                // A change in the muted flag also sets z, so volume and mute share one
                // notification.
                if (castMuted != z2) {
                    client1.muted = castMuted;
                    z = true;
                }
                tagLogger.logDebug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", z, client1.closing);
                // castApi is notified on any volume or mute change, and also whenever closing is
                // set, even with no change at all.
                if (castApi != null && (z || client1.closing)) {
                    castApi.OooOOO0();
                }
                Double.isNaN(statusInfo.OooO0oo);
                int activeInputState = statusInfo.OooO0Oo;
                boolean hasActiveInputChanged;
                // The incoming int is stored in lastRequestId and counts as changed on any
                // difference, including the first value after construction.
                if (activeInputState != client1.lastRequestId) {
                    client1.lastRequestId = activeInputState;
                    hasActiveInputChanged = true;
                } else {
                    hasActiveInputChanged = false;
                }

                tagLogger.logDebug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", hasActiveInputChanged, client1.closing);
                if (castApi != null && (hasActiveInputChanged || client1.closing)) {
                    castApi.OooO00o(client1.lastRequestId);
                }
                boolean hasStandbyStateChanged;
                int standbyState = statusInfo.OooO0o;
                // The same compare-and-store pattern is used here with reconnectAttempts; castApi
                // hears the new value on a change or while closing is set.
                if (standbyState != client1.reconnectAttempts) {
                    client1.reconnectAttempts = standbyState;
                    hasStandbyStateChanged = true;
                } else {
                    hasStandbyStateChanged = false;
                }
                tagLogger.logDebug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", hasStandbyStateChanged, client1.closing);
                if (castApi != null && (hasStandbyStateChanged || client1.closing)) {
                    castApi.OooOO0O(client1.reconnectAttempts);
                }
                zzav mediaStatus = statusInfo.OooO0oO;
                // The media status is only stored and never forwarded to castApi.
                if (!CastUtils.isEqual(client1.mediaStatus, mediaStatus)) {
                    client1.mediaStatus = mediaStatus;
                }
                // Clearing closing last means the forced notifications above happen only once, on
                // the first status that arrives while it is set.
                client1.closing = false;
                return;
            case 6:
                zak resolveReq = (zak) payload;
                ConnectionResult result = resolveReq.OooO0OO;
                // Success is decided by comparing the result code with ConnectionResult.SUCCESS,
                // so every other code goes to failSignIn with the original result.
                boolean isSuccess = result.OooO0OO == ConnectionResult.SUCCESS;
                SignInCallbackStub signInRunnable = (SignInCallbackStub) target;
                if (isSuccess) {
                    zav accountAccessorResponse = resolveReq.OooO0Oo;
                    Preconditions.checkNotNull(accountAccessorResponse);
                    ConnectionResult connectionResult = accountAccessorResponse.OooO0Oo;
                    // A sign-in can succeed while the account resolution inside the response still
                    // fails; that case logs via Log.wtf, fails with the inner result and
                    // disconnects.
                    if (connectionResult.OooO0OO != ConnectionResult.SUCCESS) {
                        String valueOf = String.valueOf(connectionResult);
                        StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(valueOf);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", sb.toString(), exception);
                        signInRunnable.signInClient.failSignIn(connectionResult);
                        signInRunnable.connectionCallbacks.disconnect();
                        return;
                    }
                    ClientConnectionListener signInClient = (ClientConnectionListener) signInRunnable.signInClient;
                    IBinder iBinder = accountAccessorResponse.OooO0OO;
                    ServiceInterface accountAccessor = null;
                    // A null binder leaves accountAccessor null, which the check below turns into
                    // a failure with ConnectionResult code 4.
                    if (iBinder != null) {
                        int stubCode = ApiClientInfo.stubCode;
                        // queryLocalInterface returns the local object when the binder lives in
                        // the same process; otherwise an AccountAccessorProxy wraps the binder for
                        // cross-process calls.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof ServiceInterface) {
                            accountAccessor = (ServiceInterface) queryLocalInterface;
                        } else {
                            accountAccessor = new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                    }
                    Set required = signInRunnable.scopes;

                    // Both the accessor and the scopes set are needed, and a missing one is
                    // reported as a failure instead of a crash.
                    if (accountAccessor == null || required == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        signInClient.failSignIn(new ConnectionResult(4));
                    } else {
                        // The accessor and scopes are stored even when not connected, so a later
                        // connection can use them; the remote service is requested at once only
                        // when connected.
                        signInClient.methodMap = accountAccessor;
                        signInClient.keyBuilder = required;
                        if (signInClient.connected) {
                            ((ApiClient) signInClient.callback).getRemoteService2(accountAccessor, required);
                        }
                    }
                } else {
                    // On a failed sign-in the top-level result is passed straight to failSignIn.
                    signInRunnable.signInClient.failSignIn(result);
                }
                // Both the success path and the failure path end by disconnecting the callbacks;
                // only the early resolve-failure branch disconnects on its own before returning.
                signInRunnable.connectionCallbacks.disconnect();
                return;
            case 7:
                i task = (i) target;
                // A message with what = 1 carrying the payload string is sent only while the
                // progress reported by getProgress is below 100.
                if (task.getProgress() < 100) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = (String) payload;
                    task.OooOO0o.sendMessage(message);
                    // Removing this runnable from the same handler cancels any pending repeat of
                    // this job that is still queued there.
                    task.OooOO0o.removeCallbacks(this);
                }
                return;
            case 8:
                LatchHolder latchHolder = (LatchHolder) target;
                // The adapter is read and the latch counted down under latchHolder.lock, so this
                // cannot interleave with other code that holds the same lock; a null adapter means
                // nothing is counted.
                synchronized (latchHolder.lock) {
                    CallbackAdapter adapter = (CallbackAdapter) latchHolder.adapter;
                    if (adapter != null) {
                        TaskResult taskResult = (TaskResult) payload;
                        taskResult.getException();
                        ((CountDownLatch) adapter.target).countDown();
                    }
                }
                return;
            case 9:
                // magicalView is read from the fragment passed as target through HiddenMembers, by
                // field name, instead of a direct field access.
                MagicalView magicalView = (MagicalView) HiddenMembers.get(PictureSelectorPreviewFragment.class, target, "magicalView");
                int[] wh = (int[]) payload;
                // payload holds two ints, index 0 and index 1, passed in that order; an array
                // shorter than two throws ArrayIndexOutOfBoundsException.
                magicalView.changeRealScreenHeight(wh[0], wh[1], false);
                return;
            case 10:
                // Passes the holder and the surface to the static helper at the end of this class.
                asVideoSurface((VideoHolder) target, (Surface) this.payload);
                return;
            case 11:
                // The OAID is stored on the provider before the tracking flag is read, so a
                // failure in the second read still leaves the OAID set.
                try {
                    ((OpenIdProvider) ((OpenIdServiceConnection) target).target).oaid = PowerStats.readOaid((IBinder) payload);
                    PowerStats.readTrackingFlag((IBinder) payload);
                } catch (Exception e2) {
                    // On an Exception the connection is unbound if present, state becomes 2 and
                    // all waiters on lock are woken, so a caller blocked on the lock does not wait
                    // forever.
                    if (((OpenIdProvider) ((OpenIdServiceConnection) target).target).connection != null) {
                        try {
                            ((OpenIdProvider) ((OpenIdServiceConnection) target).target).context.unbindService((OpenIdServiceConnection) ((OpenIdProvider) ((OpenIdServiceConnection) target).target).connection);
                        } catch (Exception ignored) {
                        }
                    }
                    ((OpenIdProvider) ((OpenIdServiceConnection) target).target).state = 2;
                    synchronized (((OpenIdProvider) ((OpenIdServiceConnection) target).target).lock) {
                        try {
                            ((OpenIdProvider) ((OpenIdServiceConnection) target).target).lock.notifyAll();
                        } catch (Exception ignored) {
                        }
                    }
                    // The Exception is swallowed here, while other Throwables below get the same
                    // cleanup and are then rethrown.
                    return;
                } catch (Throwable e) {
                    if (((OpenIdProvider) ((OpenIdServiceConnection) target).target).connection != null) {
                        try {
                            ((OpenIdProvider) ((OpenIdServiceConnection) target).target).context.unbindService((OpenIdServiceConnection) ((OpenIdProvider) ((OpenIdServiceConnection) target).target).connection);
                        } catch (Exception ignored) {
                        }
                    }
                    ((OpenIdProvider) ((OpenIdServiceConnection) target).target).state = 2;
                    synchronized (((OpenIdProvider) ((OpenIdServiceConnection) target).target).lock) {
                        try {
                            ((OpenIdProvider) ((OpenIdServiceConnection) target).target).lock.notifyAll();
                        } catch (Exception ignored) {
                        }
                    }
                    // Rethrowing after cleanup lets errors that are not Exceptions propagate while
                    // waiters are still released.
                    throw e;
                }
                // The success path repeats the same unbind, state 2 and notifyAll steps, so every
                // exit from this job leaves the provider in state 2.
                if (((OpenIdProvider) ((OpenIdServiceConnection) target).target).connection != null) {
                    try {
                        ((OpenIdProvider) ((OpenIdServiceConnection) target).target).context.unbindService((OpenIdServiceConnection) ((OpenIdProvider) ((OpenIdServiceConnection) target).target).connection);
                    } catch (Exception e2) {
                    }
                }
                ((OpenIdProvider) ((OpenIdServiceConnection) target).target).state = 2;
                synchronized (((OpenIdProvider) ((OpenIdServiceConnection) target).target).lock) {
                    try {
                        ((OpenIdProvider) ((OpenIdServiceConnection) target).target).lock.notifyAll();
                    } catch (Exception e2) {
                    }
                }
                return;
            case 12:
                //唤醒service组件
                try {
                    ((Context) payload).startService((Intent) target);
                } catch (Exception e) {
                    // A failed startService, for example one refused by the system, is only logged
                    // and the job ends normally.
                    PushLogger.logDebug(e.getMessage());
                }
                return;
            case 13:
                // Exactly one post is polled from the CastManager payload and given to the
                // handler; an empty queue throws instead of doing nothing.
                PendingPost pendingPost = ((CastManager) payload).poll();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((PendingPostHandler) target).handle(pendingPost);
                return;
            default:
                // The push service is read from the static ClientKey.instance when the job runs,
                // not when it is created.
                PushService pushService = ClientKey.instance;
                CallBackResult msg = (CallBackResult) payload;
                // A null message, push service or callback is logged as a warning and ends the job
                // without any callback.
                if (msg == null) {
                    CommonUtils.logWarn("message is null , please check param of parseCommandMessage(2)");
                    return;
                }
                if (pushService == null) {
                    CommonUtils.logWarn("pushService is null , please check param of parseCommandMessage(2)");
                    return;
                }
                ICallBackResultService pushCallback = pushService.pushCallback;
                if (pushCallback == null) {
                    CommonUtils.logWarn("pushService.getPushCallback() is null , please check param of parseCommandMessage(2)");
                    return;
                }
                // The command code selects the callback; codes not listed here are ignored
                // silently.
                if (msg.command == 12287) {
                    pushCallback.onError(msg.responseCode, msg.content, msg.appPackage, msg.miniProgramPkg);
                    return;
                } else if (msg.command == 12289) {
                    // The registration id is stored only for responseCode 0, but onRegister is
                    // called for every response code.
                    if (msg.responseCode == 0) {
                        pushService.registrationId = msg.content;
                    }
                    pushCallback.onRegister(msg.responseCode, msg.content, msg.appPackage, msg.miniProgramPkg);
                    return;
                } else if (msg.command == 12290) {
                    pushCallback.onUnRegister(msg.responseCode, msg.appPackage, msg.miniProgramPkg);
                    return;
                } else if (msg.command == 12298) {
                    pushCallback.onSetPushTime(msg.responseCode, msg.content);
                    return;
                } else if (msg.command == 12306) {
                    // The content string is turned into an int by AndroidUtils.parseIntOrDefault
                    // before it reaches the callback.
                    pushCallback.onGetPushStatus(msg.responseCode, AndroidUtils.parseIntOrDefault(msg.content));
                    return;
                } else if (msg.command == 12309) {
                    pushCallback.onGetNotificationStatus(msg.responseCode, AndroidUtils.parseIntOrDefault(msg.content));
                    return;
                } else if (msg.command == 12316 || msg.command == 12317) {
                    ISetAppNotificationCallBackService iSetAppNotificationCallBackService = pushService.setNotificationCallback;
                    if (iSetAppNotificationCallBackService != null) {
                        iSetAppNotificationCallBackService.onSetAppNotificationSwitch(msg.responseCode);
                        return;
                    }
                    return;
                } else if (msg.command == 12318) {
                    int i3;
                    try {
                        // Content that cannot be parsed, or is null, is reported as 0; for example
                        // "abc" becomes 0.
                        i3 = Integer.parseInt(msg.content);
                    } catch (Exception e3) {
                        i3 = 0;
                    }
                    IGetAppNotificationCallBackService iGetAppNotificationCallBackService = pushService.getNotificationCallback;
                    if (iGetAppNotificationCallBackService != null) {
                        iGetAppNotificationCallBackService.onGetAppNotificationSwitch(msg.responseCode, i3);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Does nothing when the holder has no marker or the GL view has no surface callback; otherwise
     * passes the surface on to that callback.
     */
    static void asVideoSurface(VideoHolder videoHolder, Surface surface) {
        SurfaceStateMarker marker = videoHolder.marker;
        if (marker == null) {
            return;
        }
        // The marker is assumed to be a GSYVideoGLView; any other SurfaceStateMarker makes this
        // cast throw ClassCastException.
        GSYVideoGLView videoSurface = (GSYVideoGLView)marker;
        VideoSurfaceCallback surfaceCallback = videoSurface.OooO0o;
        if (surfaceCallback != null) {
            surfaceCallback.onSurfaceAvailable(surface);
        }
    }

    /**
     * General constructor for any kind, with the target first and the kind last.
     */
    public TaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Creates a kind 13 job that polls the CastManager created here for a post to hand to the
     * given handler.
     */
    public TaskRunnable(PendingPostHandler pendingPostHandler) {
        this.kind = 13;
        this.target = pendingPostHandler;
        // Each job gets its own new CastManager, so the poll in run only sees what is put into
        // this instance.
        this.payload = new CastManager();
    }

    /**
     * Creates a kind 7 job; payload stays null unless assigned later, so the message this job
     * sends will then carry null.
     */
    public TaskRunnable(i task) {
        this.kind = 7;
        this.target = task;
    }
}
