/*
 * Runs one of several unrelated jobs, picked by the integer type given at construction, on
 * whatever thread executes it: loading a feed or native ad, initializing the GDT adapter,
 * preparing a cast route transfer, answering a JavaScript prompt from a web bridge, saving a
 * string preference, or handling a pushed data message. The general constructor fills an owner and
 * three value slots whose meaning depends on the type. The other constructors fix the type and
 * slot layout for the transfer, push and preference jobs. run() casts the slots back to the types
 * its branch expects, so a slot layout that does not match the type fails with ClassCastException.
 */
package app.adapter.ks;

import helpers.CookieHelper;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JsPromptResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.mediarouter.media.MediaRouter;

import api.client.Preconditions;

import app.cast.CommonUtils;
import app.cast.tracks.RemoteMediaClient;
import app.cast2.MissingStatusException;
import app.cast2.TagLogger;
import app.oauth.OauthJsHandler;
import app.push2.CastManager;
import app.stats.MultiTypeHolder;
import app.ui.dispatch.BridgeChromeClient;

import ad.bridge.gdt.GdtInitializer;

import com.baidu.oauth.sdkbqt.auth.i;
import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.internal.cast.o00O000o_2;
import com.google.android.gms.internal.cast.o00O00O_2;
import com.google.android.gms.internal.cast.o00O00_2;
import com.google.android.gms.internal.cast.o00O0OO;
import com.google.android.gms.internal.cast.o00O0O_2;
import com.google.android.gms.internal.cast.o00OO000_2;
import com.google.android.gms.internal.cast.o00OO00O_2;
import com.google.android.gms.internal.cast.o00Oo0_2;
import com.google.android.gms.internal.cast.o0OoOo0_2;
import com.google.android.gms.internal.cast.oO0OoOO0;
import com.google.android.gms.internal.cast.oOO00O_2;
import com.google.android.gms.internal.cast.ooo0Oo0;
import com.google.android.gms.internal.cast.zzbb;
import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.statis.StatisticUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.tasks.ResultTask;
import app.tasks.ResultHandler;
import tasks.ResultListener;
import tasks.ResultUtils;
import tasks.ResultWrapper;

import push.NotificationRevoker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 4 have their own cases, and every other value, such
     * as the 5 set by the push constructor, falls to the data-message case.
     */
    public final int type;
    /**
     * The owner and the three value slots are untyped. Each case casts them to what it needs, so a
     * slot holding the wrong type fails only when run() reaches that cast.
     */
    public final Object owner;
    public final Object value1;
    public final Object value2;
    public final Object value3;

    /**
     * General constructor for the types without a dedicated constructor (0, 1 and 3 here). The
     * caller must place objects in the slots in the order the matching case reads them.
     */
    public DispatchTask(int type, Object owner, Object value1, Object value2, Object value3) {
        this.type = type;
        this.owner = owner;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Type 0: the owner is the loader, value1 a context, value2 the slot settings and
                // value3 the callback receiver. Both the load and the tracking call get the
                // application context rather than the context that was supplied.
                KsNativeAdLoader loader = (KsNativeAdLoader) this.owner;
                Context context = (Context) this.value1;
                MediationAdSlotValueSet slot = (MediationAdSlotValueSet) this.value2;
                KsNativeLoader nativeLoader = (KsNativeLoader) this.value3;
                loader.loadAd(context.getApplicationContext(), slot, nativeLoader);
                ComponentTracker.track(DispatchTask.class.getName(), context.getApplicationContext());
                return;
            }
            // Type 1: the owner initializes with the context, adapter configuration and init
            // config held in value1 to value3.
            case 1:
                ((GdtInitializer) this.owner).initialize((Context) this.value1, (GdtAdapterConfiguration) this.value2, (MediationInitConfig) this.value3);
                return;
            case 2: {
                // Type 2 prepares a cast route transfer. The owner is the future completer, value1
                // the source holding the parent, and value2 and value3 the routes being left and
                // entered. Each early exit resolves the completer with null so nothing waiting on
                // it is left pending.
                zzbb source = (zzbb) this.value1;
                o00Oo0_2 parent = (o00Oo0_2) source.OooO00o;
                // Copies the parent's callback set, so the loop below iterates a snapshot even if
                // the parent's set changes while callbacks are notified.
                HashSet callbacks = new HashSet(parent.OooO0O0);
                final TagLogger logger = o00Oo0_2.OooO;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) owner;
                if (callbacks.isEmpty()) {
                    logger.logDebug("No need to prepare transfer without any callback");
                    completer.set(null);
                } else {
                    MediaRouter.RouteInfo fromRoute = (MediaRouter.RouteInfo) this.value2;
                    MediaRouter.RouteInfo toRoute = (MediaRouter.RouteInfo) this.value3;
                    // Playback type 1 is a remote route. A transfer is prepared only when leaving
                    // a remote route, so moving away from a local route ends here.
                    if (fromRoute.getPlaybackType() != 1) {
                        logger.logDebug("No need to prepare transfer when transferring from local");
                        completer.set(null);
                    } else {
                        RemoteMediaClient client = parent.OooO00o();
                        // Without a client that has active media, there is no session state to
                        // hand over.
                        if (client == null || !client.isMediaActive()) {
                            logger.logDebug("No need to prepare transfer when there is no media session");
                            completer.set(null);
                        } else {
                            logger.logDebug("Prepare route transfer for changing endpoint");
                            // 1: to local, 2: to a cast device, 3: to another remote route
                            if (toRoute.getPlaybackType() == 0) {
                                ooo0Oo0.OooO00o(oOO00O_2.CAST_TRANSFER_TO_LOCAL_USED);
                                parent.OooO0o0 = 1;
                            } else if (CastDevice.getFromBundle(toRoute.getExtras()) == null) {
                                parent.OooO0o0 = 3;
                            } else {
                                parent.OooO0o0 = 2;
                            }
                            // The completer is kept on the parent instead of being resolved here.
                            // The transfer type must be set before the loop because every listener
                            // reads it from the parent.
                            parent.OooO0oO = completer;
                            logger.logDebug("notify transferring with type = %d", Integer.valueOf(parent.OooO0o0));
                            Iterator iterator = callbacks.iterator();
                            while (iterator.hasNext()) {
                                o00O000o_2 listener = (o00O000o_2) iterator.next();
                                int transferType = parent.OooO0o0;
                                o00O00_2.OooOO0O.logDebug("onTransferring with type = %d", Integer.valueOf(transferType));
                                o00O00_2 channel = listener.OooO00o;
                                // For each listener, its channel is flagged and refreshed. A
                                // message carrying the transfer type is then built from the
                                // channel's identifier and sent.
                                channel.OooOO0 = true;
                                channel.OooO0OO();
                                o00O00O_2 channelIdentifier = channel.OooO0oO;
                                o00OO000_2 parentBuilder = channel.OooO0O0.OooO0O0(channelIdentifier);
                                oO0OoOO0 stateBuilder = o00O0OO.OooOOO0(parentBuilder.OooO0Oo());
                                stateBuilder.OooO0OO();
                                o00O0OO.OooOo0O((o00O0OO) stateBuilder.OooO0OO, transferType);
                                parentBuilder.OooO0o0((o00O0OO) stateBuilder.OooO00o());
                                o00OO00O_2 message = (o00OO00O_2) parentBuilder.OooO00o();
                                channel.OooO00o.OooO0O0(message, 230);
                            }
                            parent.OooO0oo = null;
                            // The session state is built only on the main thread, as this check
                            // demands, and only after the listeners have been notified.
                            Preconditions.checkMainThread("Must be called from the main thread.");
                            ResultTask result;
                            // A client without a channel yields a task that is already failed with
                            // MissingStatusException.
                            if (!client.hasChannel()) {
                                MissingStatusException exception = new MissingStatusException();
                                result = new ResultTask();
                                result.setException(exception);
                            } else {
                                // A fresh result source replaces any earlier one on the client,
                                // and its task becomes the result once it is settled below.
                                client.sessionStateSource = new ResultHandler();
                                RemoteMediaClient.LOG.logDebug("create SessionState with cached mediaInfo and mediaStatus", new Object[0]);
                                MediaInfo mediaInfo = client.getMediaInfo();
                                MediaStatus mediaStatus = client.getMediaStatus();
                                SessionState state = null;
                                // The state is built only when both the cached media info and the
                                // cached status exist. Otherwise the source is failed with
                                // MissingStatusException.
                                if (mediaInfo != null && mediaStatus != null) {
                                    Boolean autoplay = Boolean.TRUE;
                                    long position = client.getSessionPosition();
                                    MediaQueueData queueData = mediaStatus.OooOo0o;
                                    double playbackRate = mediaStatus.OooO0o0;
                                    // The playback rate must lie within 0.5 to 2.0 inclusive. A
                                    // rate of 1.5 passes, while 2.5 or 0.25 throws
                                    // IllegalArgumentException out of run() and leaves the
                                    // completer stored on the parent.
                                    if (Double.compare(playbackRate, 2.0) > 0 || Double.compare(playbackRate, 0.5) < 0) {
                                        throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
                                    }
                                    long[] activeTrackIds = mediaStatus.OooOO0o;
                                    JSONObject customData = mediaStatus.OooOOOo;
                                    // Autoplay is forced on. The load request resumes at the
                                    // client's current session position, with the queue, active
                                    // tracks and custom data taken from the status.
                                    MediaLoadRequestData loadRequestData = new MediaLoadRequestData(mediaInfo, queueData, autoplay, position,
                                            playbackRate, activeTrackIds, customData, null, null, null, null, 0L);
                                    state = new SessionState(loadRequestData, null);
                                }
                                if (state != null) {
                                    client.sessionStateSource.setResult(state);
                                } else {
                                    client.sessionStateSource.setException(new MissingStatusException());
                                }
                                result = client.sessionStateSource.task;
                            }
                            // Both listeners receive the parent. The second is queued directly on
                            // the task with the main-thread executor, and flushIfComplete runs
                            // after it because the task has already been settled above.
                            result.addSuccessListener(new o00O0O_2(parent));
                            o00O0O_2 local = new o00O0O_2(parent);
                            ResultWrapper resultWrapper = new ResultWrapper(ResultUtils.MAIN_THREAD_EXECUTOR, (ResultListener) local);
                            result.listenerQueue.add(resultWrapper);
                            result.flushIfComplete();
                            // Finally the parent's runnable is posted to run 10000 ms later on the
                            // parent's handler. The checks make sure both the handler and the
                            // runnable are non-null before posting.
                            Handler handler = parent.OooO0OO;
                            Preconditions.checkNotNull(handler);
                            o0OoOo0_2 runnable = parent.OooO0Oo;
                            Preconditions.checkNotNull(runnable);
                            handler.postDelayed(runnable, 10000L);
                        }
                    }
                }
                return;
            }
            case 3: {
                // Type 3 answers a web prompt. value1 is a JSON string, value2 the prompt result,
                // value3 a one-element String array that carries back a handler's reply, and the
                // owner is the chrome client whose host holds the handlers.
                String str = (String) this.value1;
                CastManager cm = null;
                // An empty string, or one the JSONObject constructor rejects, leaves cm null,
                // which cancels the prompt below. A parse error is logged, not thrown.
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject json = new JSONObject(str.toString());
                        cm = new CastManager();
                        cm.second = new ArrayList();
                        // cm.first takes action.name and cm.second takes the params as strings.
                        // For {"action":{"name":"x","params":["a",1]}} they become "x" and
                        // ["a","1"], since optString converts each element.
                        JSONObject action = json.optJSONObject("action");
                        if (action != null) {
                            cm.first = action.optString("name");
                            JSONArray jsonArray = action.optJSONArray("params");
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String value = jsonArray.optString(i);
                                    ((ArrayList) cm.second).add(value);
                                }
                            }
                        }
                        JSONObject cb = json.optJSONObject("callback");
                        if (cb != null) {
                            cb.optString("name");
                        }
                    } catch (JSONException e) {
                        CookieHelper.logError(e);
                    }
                }
                JsPromptResult result = (JsPromptResult) this.value2;
                if (cm != null) {
                    String action = (String) cm.first;
                    // For this action the prompt result is stored on the host instead of being
                    // confirmed below.
                    if ("oauth_sso_hash".equals(action)) {
                        ((i) ((BridgeChromeClient) this.owner).host).OooOOo0 = result;
                    }
                    // A handler registered for the action writes its reply into slot 0 of the
                    // shared array. With no handler, the slot keeps whatever the caller put there.
                    if (!TextUtils.isEmpty(action) && ((i) ((BridgeChromeClient) this.owner).host).OooO0O0.get(action) != null) {
                        String[] valueArray = (String[]) this.value3;
                        valueArray[0] = ((OauthJsHandler) ((i) ((BridgeChromeClient) this.owner).host).OooO0O0.get(action)).dispatch(cm);
                    }
                    String[] valueArray2 = (String[]) this.value3;
                    // A third param equal to prompt_on_cancel cancels the prompt whatever the
                    // action, e.g. params ["a","b","prompt_on_cancel"]. Otherwise every action
                    // except oauth_sso_hash is confirmed with slot 0.
                    if (((ArrayList) cm.second).size() > 2 && "prompt_on_cancel".equals(((ArrayList) cm.second).get(2))) {
                        result.cancel();
                    } else if (!"oauth_sso_hash".equals(action)) {
                        result.confirm(valueArray2[0]);
                    }
                } else {
                    result.cancel();
                }
                return;
            }
            case 4: {
                // Type 4 stores a string preference. The owner's secondary field supplies the
                // context, and value1 to value3 are the file name, key and value.
                MultiTypeHolder holder = (MultiTypeHolder) this.owner;
                Context context = (Context) holder.secondary;
                String configName = (String) this.value1;
                String key = (String) this.value2;
                String value = (String) this.value3;
                // Mode 4 is Context.MODE_MULTI_PROCESS. commit() writes synchronously on the
                // running thread before run() returns.
                SharedPreferences sharedPreferences = context.getSharedPreferences(configName, 4);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(key, value);
                editor.commit();
                return;
            }
            default: {
                // Any other type handles a pushed data message: value1 is the context, value2 the
                // message and value3 the callback service. The owner is not read here.
                DataMessage message = (DataMessage) this.value2;
                int command = message.getMsgCommand();
                Context context = (Context) this.value1;
                // Command 1 revokes a notification. It needs a context, cancels the notification
                // with the message's notify ID, then reports the message in a statistics map that
                // holds a one-item list keyed by the message's event ID.
                if (command == 1) {
                    if (context == null) {
                        CommonUtils.log("context is null");
                        return;
                    }
                    int notifyID = message.getNotifyID();
                    CommonUtils.log("Receive revokeMessage  extra : " + message.getStatisticsExtra() + "notifyId :" + notifyID + "messageId : " + message.getTaskID());
                    NotificationManager nm = (NotificationManager) context.getSystemService("notification");
                    nm.cancel(message.getNotifyID());
                    ArrayList list = new ArrayList();
                    HashMap statMap = new HashMap();
                    list.add(message);
                    statMap.put(message.getEventId(), list);
                    StatisticUtils.statisticEvent(context, statMap);
                    return;
                }
                // Other commands go straight to the callback service, with the context passed
                // along even if it is null.
                IDataMessageCallBackService callback = (IDataMessageCallBackService) this.value3;
                callback.processMessage(context, message);
                return;
            }
        }
    }

    /**
     * Fixes type 2 and puts the completer in owner, matching the cast in the transfer case.
     */
    public DispatchTask(zzbb source, MediaRouter.RouteInfo routeFrom, MediaRouter.RouteInfo routeTo, CallbackToFutureAdapter.Completer completer) {
        this.type = 2;
        this.value1 = source;
        this.value2 = routeFrom;
        this.value3 = routeTo;
        this.owner = completer;
    }

    /**
     * Fixes type 5, which routes to the default case, and puts the context in value1 and the
     * message in value2 as that case reads them.
     */
    public DispatchTask(NotificationRevoker notificationRevoker, DataMessage dataMessage, Context context, IDataMessageCallBackService iDataMessageCallBackService) {
        this.type = 5;
        this.owner = notificationRevoker;
        this.value2 = dataMessage;
        this.value1 = context;
        this.value3 = iDataMessageCallBackService;
    }

    /**
     * Fixes type 4 with a constant preference file name and key, so only the stored value varies.
     */
    public DispatchTask(MultiTypeHolder holder, String tdKey) {
        this.type = 4;
        this.owner = holder;
        this.value1 = "mipush";
        this.value2 = "td_key";
        this.value3 = tdKey;
    }
}
