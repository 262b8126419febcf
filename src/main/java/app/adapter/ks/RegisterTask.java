/*
 * Runs one of two jobs, chosen by the constructor used. Mode 0 asks a KsInterstitialLoadTask to
 * load an ad for a slot and then records the run with ComponentTracker. Any other mode runs a push
 * registration pass on PushClient.appContext: it sets up logging, throttles repeat requests, then
 * either registers afresh or refreshes an existing registration, and finally stamps the request
 * time and schedules follow-up jobs. The pass shares the "mipush_extra" preferences and the
 * PushManager configuration singleton, and the throttle must read "last_reg_request" before this
 * run overwrites it.
 */
package app.adapter.ks;

import app.tasks.DelayedRunnable;

import app.report.ReportOptions;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageHelper;
import com.xiaomi.push.service.o0000O00_2;
import com.xiaomi.push.service.o00OO00O_2;

import app.errors.XMPushError;
import app.log.PushLogger;
import app.push2.ClientContext;
import app.push2.AuthResult;
import app.push2.ManifestChecker;
import app.push2.MessageSender;
import app.push2.PushClient;
import app.push2.PushManager;
import app.push2.RegistrationInfo;
import app.stats.AdListenerHolder;
import app.stats.AppInfoHelper;
import app.stats.AppInfoUtils;
import app.stats.CompareUtil;
import app.stats.MessageType;
import app.stats.MultiTaskJob;
import app.stats.OaidHelper;
import app.stats.PushActionNotification;
import app.stats.PushJobManager;
import app.stats.ServerEnv;
import app.stats.TaskExecutor;
import app.stats.VersionUtils;
import app.stats.XmPushActionRegistration;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

public final class RegisterTask implements Runnable {
    /**
     * Selects the branch in run(); the three Object fields below are untyped slots whose meaning
     * depends on it.
     */
    public final int mode;
    public final Object payload;
    public final Object context;
    public final Object target;

    /**
     * Mode 0: target holds the ad loader, payload the slot, and context the Context whose
     * application context is tracked after loading.
     */
    public RegisterTask(KsInterstitialLoadTask loader, MediationAdSlotValueSet mediationAdSlot, Context context) {
        this.mode = 0;
        this.target = loader;
        this.payload = mediationAdSlot;
        this.context = context;
    }

    /**
     * Mode 1: payload carries the first argument and context the second; target is left null, so
     * run() reads null where it casts target to a String.
     */
    public RegisterTask(String regId, String topic) {
        this.mode = 1;
        this.target = null;
        this.payload = regId;
        this.context = topic;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((KsInterstitialLoadTask) this.target).loadAd((MediationAdSlotValueSet) this.payload);
                // Tracking runs after loadAd returns and uses the application context rather than
                // the one passed in.
                ComponentTracker.track(RegisterTask.class.getName(), ((Context) this.context).getApplicationContext());
                return;
            default:
                Context ctx = PushClient.appContext;
                String regId = (String) this.target;
                try {
                    Context applicationContext = ctx.getApplicationContext();
                    int logLevel = PushLogger.logLevel;
                    // Debug and forced logging are switched on here but are not switched off
                    // anywhere in this method, so they stay on for later runs.
                    if (VersionUtils.isPushLogEnabled(applicationContext)) {
                        PushLogger.debugEnabled = true;
                    }
                    if (VersionUtils.isForceLogEnabled()) {
                        PushLogger.forceLog = true;
                    }
                    PushLogger.logInfo("sdk_version = 5_9_9-C");
                    OaidHelper.getInstance(ctx).getClass();
                    int oaidDelay = TaskExecutor.defaultValue;
                    Context context = PushClient.appContext;
                    boolean debugMode = false;
                    try {
                        // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so the manifest check
                        // thread below starts only for debuggable builds; a failure reading the
                        // flags is logged and leaves debugMode false.
                        if ((context.getApplicationInfo().flags & 2) != 0) {
                            debugMode = true;
                        }
                    } catch (Exception e) {
                        PushLogger.logThrowable(e);
                    }
                    if (debugMode) {
                        new Thread(new ManifestChecker(context, 1)).start();
                    }
                    // env is true when the environment stored with the registration differs from
                    // the current ServerEnv.environment; in that case the repeat throttle is
                    // skipped and a fresh registration is forced.
                    boolean env = ((RegistrationInfo) PushManager.getInstance(PushClient.appContext).config).envType != ServerEnv.environment;
                    
                    if (!env) {
                        SharedPreferences wm = PushClient.appContext.getSharedPreferences("mipush_extra", 0);
                        // Blocks a second request within 5000 ms of the last one. With no stored
                        // time the default of -1 makes the difference roughly the current epoch
                        // time, so the check passes. Math.abs also blocks a stored time up to 5 s
                        // in the future. When a request is blocked, the sender's current state is
                        // reapplied and the method returns before anything is written.
                        if (Math.abs(System.currentTimeMillis() - wm.getLong("last_reg_request", -1L)) <= 5000) {
                            MessageSender registerSender = MessageSender.getInstance(PushClient.appContext);
                            registerSender.applyState(registerSender.currentState());
                            PushLogger.logDebug("Could not send  register message within 5s repeatly .");
                            return;
                        }
                    }
                    String id = (String) this.payload;
                    String topic = (String) this.context;
                    
                    // Registers afresh when the environment changed, when the stored config does
                    // not validate against this id and topic, or when it is not marked valid.
                    // Otherwise the existing registration is refreshed, or the pass stops at the
                    // callback check when getPushMode returns 1.
                    if (env || !((RegistrationInfo) PushManager.getInstance(PushClient.appContext).config).validate(id, topic) || !((RegistrationInfo) PushManager.getInstance(PushClient.appContext).config).valid) {
                         // The six-character random string is saved with the new credentials and
                         // also sent as the message's deviceId.
                         String resource = CompareUtil.randomString(6);
                         // Old account data is cleared, and the new environment is written both to
                         // the in-memory config and to preferences with commit, before the new
                         // credentials are saved.
                         PushManager.getInstance(PushClient.appContext).clearAccount();
                         PushManager envManager = PushManager.getInstance(PushClient.appContext);
                         int environment = ServerEnv.environment;
                         ((RegistrationInfo) envManager.config).envType = environment;
                         PushManager.getPreferences((Context) envManager.context).edit().putInt("envType", environment).commit();
                         PushManager.getInstance(PushClient.appContext).saveAppCredentials(id, topic, resource);
                         ClientContext.getInstance().clear("com.xiaomi.xmpushsdk.tinydataPending.appId");
                         PushClient.clearExtras(PushClient.appContext);
                         
                         MessageSender.getInstance(ctx).markRegistration(-1, 0);
                         XmPushActionRegistration registrationStats = new XmPushActionRegistration();
                         // marks which optional fields have been set
                         BitSet issetBits = registrationStats.issetBits;
                         // Each registration message gets a fresh 32-character random id.
                         registrationStats.id = CompareUtil.randomString(32);
                         registrationStats.appId = id;
                         registrationStats.token = topic;
                         registrationStats.packageName = PushClient.appContext.getPackageName();
                         registrationStats.deviceId = resource;
                         Context localContext = PushClient.appContext;
                         registrationStats.appVersion = AppInfoHelper.getVersionName(localContext, localContext.getPackageName());
                         Context localContext1 = PushClient.appContext;
                         registrationStats.appVersionCode = AppInfoHelper.getVersionCode(localContext1, localContext1.getPackageName());
                         // Each bit is set next to the int field it covers: bit 1 for
                         // appVersionCode, bit 0 for pushSdkVersionCode, and bit 2 for spaceId,
                         // which is set only when getSpaceId returns a non-negative value.
                         issetBits.set(1, true);
                         registrationStats.pushSdkVersionName = "5_9_9-C";
                         registrationStats.pushSdkVersionCode = 50909;
                         issetBits.set(0, true);
                         registrationStats.reason = 3;
                         // aliasName is filled only when the value read from target is non-empty.
                         if (!TextUtils.isEmpty(regId)) {
                             registrationStats.aliasName = regId;
                         }
                         // imeiMd5 is sent only when not restricted and a cached id exists; it
                         // holds the id's hash followed by a comma.
                         if (!VersionUtils.isRestricted()) {
                             String deviceId = AppInfoUtils.cachedId;
                             if (!TextUtils.isEmpty(deviceId)) {
                                 registrationStats.imeiMd5 = CompareUtil.hash(deviceId) + ",";
                             }
                         }
                         int spaceId = AppInfoUtils.getSpaceId();
                         if (spaceId >= 0) {
                             registrationStats.spaceId = spaceId;
                             issetBits.set(2, true);
                         }
                         MessageSender.getInstance(PushClient.appContext).sendRegistration(registrationStats, env);
                         PushClient.appContext.getSharedPreferences("mipush_extra", 4).getBoolean("mipush_registed", true);
                    } else if (1 != PushMessageHelper.getPushMode(PushClient.appContext)) {
                         ArrayList<String> cmdArgs = new ArrayList<>();
                         cmdArgs.add(((RegistrationInfo) PushManager.getInstance(PushClient.appContext).config).regId);
                         MiPushCommandMessage cmdMsg = PushMessageHelper.generateCommandMessage("register", cmdArgs, 0L, null, null, null);
                         PushMessageHelper.sendCommandMessageBroadcast(PushClient.appContext, cmdMsg);
                         MessageSender registerSender = MessageSender.getInstance(PushClient.appContext);
                         registerSender.applyState(registerSender.currentState());

                         PushManager pm = PushManager.getInstance(PushClient.appContext);
                         Context ctx2 = (Context) pm.context;
                         String currentName = AppInfoHelper.getVersionName(ctx2, ctx2.getPackageName());
                         String savedName = ((RegistrationInfo) pm.config).vName;
                         // A client_info_update is sent only when the app's current version name
                         // differs from the one stored in the config, for example after an app
                         // upgrade. It carries the version name, version code, SDK version and, if
                         // set, the stored regResource as deviceid.
                         boolean versionChanged = !TextUtils.equals(currentName, savedName);
                         MessageType msgType = MessageType.Notification;

                         if (versionChanged) {
                             PushActionNotification infoUpdate = new PushActionNotification();
                             infoUpdate.appId = ((RegistrationInfo) PushManager.getInstance(PushClient.appContext).config).appId;
                             infoUpdate.type = "client_info_update";
                             infoUpdate.id = o00OO00O_2.OooO0OO();
                             infoUpdate.extra = new HashMap();
                             Context appCtx = PushClient.appContext;
                             infoUpdate.extra.put("app_version", AppInfoHelper.getVersionName(appCtx, appCtx.getPackageName()));
                             Map<String, String> map = infoUpdate.extra;
                             Context appCtx2 = PushClient.appContext;
                             map.put("app_version_code", Integer.toString(AppInfoHelper.getVersionCode(appCtx2, appCtx2.getPackageName())));
                             infoUpdate.extra.put("push_sdk_vn", "5_9_9-C");
                             infoUpdate.extra.put("push_sdk_vc", Integer.toString(50909));
                             String regReason = ((RegistrationInfo) PushManager.getInstance(PushClient.appContext).config).regResource;
                             if (!TextUtils.isEmpty(regReason)) {
                                 infoUpdate.extra.put("deviceid", regReason);
                             }
                             MessageSender.getInstance(PushClient.appContext).sendMessage(infoUpdate, msgType, false, null);
                             MessageSender.getInstance(PushClient.appContext).flushPending(PushClient.appContext);
                         }
                         // The update_devId flag lets the DelayedRunnable(5) thread start only
                         // while the flag is unset in the default preferences; the flag is
                         // committed right after the thread starts.
                         if (!PreferenceManager.getDefaultSharedPreferences(PushClient.appContext).getBoolean("update_devId", false)) {
                             new Thread(new DelayedRunnable(5)).start();
                             PreferenceManager.getDefaultSharedPreferences(PushClient.appContext).edit().putBoolean("update_devId", true).commit();
                         }
                         // Pull requests are limited to one per 300000 ms (five minutes) through
                         // last_pull_notification, and a missing stamp defaults to -1, so the
                         // check passes. The pull message asks for no ack, and the stamp is
                         // written with apply after the send.
                         if (MessageSender.getInstance(PushClient.appContext).isPullEnabled()) {
                             SharedPreferences wm2 = PushClient.appContext.getSharedPreferences("mipush_extra", 0);
                             if (Math.abs(System.currentTimeMillis() - wm2.getLong("last_pull_notification", -1L)) > 300000) {
                                 PushActionNotification notif = new PushActionNotification();
                                 notif.appId = ((RegistrationInfo) PushManager.getInstance(PushClient.appContext).config).appId;
                                 notif.type = "pull";
                                 notif.id = o00OO00O_2.OooO0OO();
                                 notif.setRequireAck(false);
                                 MessageSender sender = MessageSender.getInstance(PushClient.appContext);
                                 RegistrationInfo reg = (RegistrationInfo) PushManager.getInstance(sender.context).config;
                                 sender.sendMessageWithOptions(notif, msgType, false, true, null, false, sender.context.getPackageName(), reg.appId, true, true);
                                 SharedPreferences wm3 = PushClient.appContext.getSharedPreferences("mipush_extra", 0);
                                 android.content.SharedPreferences.Editor editor = wm3.edit();
                                 editor.putLong("last_pull_notification", System.currentTimeMillis());
                                 editor.apply();
                             }
                         }
                    } else {
                         // no register callback is set, so this check fails
                         PushClient.checkNotNull(null, "callback");
                         // Whether the check throws into the catch below or returns normally,
                         // last_reg_request is not updated on this path.
                         return;
                    }

                    // The request time is stamped only after a fresh registration or a refresh,
                    // and the throttle above reads it on the next run; apply writes it
                    // asynchronously.
                    SharedPreferences wm4 = PushClient.appContext.getSharedPreferences("mipush_extra", 0);
                    android.content.SharedPreferences.Editor wm5 = wm4.edit();
                    wm5.putLong("last_reg_request", System.currentTimeMillis());
                    wm5.apply();
                    
                    int cachedTimestamp = o0000O00_2.OooO0oo(PushClient.appContext).OooO0oO(27, 86400);
                    PushJobManager jobManager = PushJobManager.getInstance(PushClient.appContext);
                    Context jobContext = PushClient.appContext;
                    MultiTaskJob job = new MultiTaskJob(2);
                    job.context = jobContext;
                    jobManager.scheduleIfDue(job, cachedTimestamp, 5);
                    
                    Context appContext = PushClient.appContext;
                    // When this check passes, the app context is wrapped in an AuthResult and
                    // stored as the AdListenerHolder singleton's payload, and then
                    // DelayedRunnable(4) is scheduled with a delay argument of 10.
                    if (o0000O00_2.OooO0oo(appContext).OooOO0O(26, VersionUtils.getVersionType() == 2)) {
                        AdListenerHolder adHolder = AdListenerHolder.getInstance();
                        AuthResult ctxHolder = new AuthResult();
                        ctxHolder.context = appContext;
                        adHolder.payload = ctxHolder;
                        PushJobManager.getInstance(PushClient.appContext).scheduleDelayed(new DelayedRunnable(4), 10);
                    }
                    
                    PushClient.initialize(PushClient.appContext);
                    XMPushError.setupErrorListeners(PushClient.appContext);
                    // For any package other than com.xiaomi.xmsf, report options are refreshed
                    // when a list is already loaded, and the log level is set to 2.
                    if (!PushClient.appContext.getPackageName().equals("com.xiaomi.xmsf")) {
                        if (ReportOptions.rlist != null) {
                            ReportOptions.refresh(PushClient.appContext);
                        }
                        PushLogger.logLevel = 2;
                    }
                    PushClient.retryPendingSync(ctx);
                } catch (Throwable e) {
                    PushLogger.logThrowable(e);
                }
                return;
        }
    }
}
