/*
 * Static helpers for a push client: timestamps per alias, account and topic, plus an accept-time
 * string, are kept in the "mipush_extra" SharedPreferences file under prefixed keys, and
 * registration, command, subscription, unregistration and click-report messages are built and
 * handed to MessageSender. register stores the context in appContext, sets up a network-status
 * receiver when needed and schedules a RegisterTask, and retryPendingSync reads appContext for its
 * checks, so it relies on register having run. The prefixed keys written by the mark methods are
 * enumerated by the get methods and wiped by reRegister and unregister, so the prefixes must stay
 * identical across all of them.
 */
package app.push2;

import util.Assertions;

import app.adapter.ks.RegisterTask;

import app.push.util.AppLogHelper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.PushMessageHandler;
import com.xiaomi.mipush.sdk.PushMessageHelper;
import com.xiaomi.push.service.o00OO00O_2;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;

import app.stats.CompareUtil;
import app.stats.SlimUtils;
import app.stats.PerfUploadTask;
import app.stats.EventStore;
import app.stats.CommandConstants;
import app.stats.MessageType;
import app.stats.ReflectHelper;
import app.stats.PushMetaInfo;
import app.stats.NetworkUtils;
import app.stats.XmPushActionCommand;
import app.stats.PushActionNotification;
import app.stats.XmPushActionRegistration;
import app.stats.SubscribeMessage;
import app.stats.AppInfoUtils;
import app.stats.BinaryMessage;
import app.stats.ServerEnv;
import app.stats.XmPushActionUnRegistration;
import app.stats.AppInfoHelper;
import app.stats.PushJobManager;

import app.stats2.Config;

import app.push.PushHelper2;

import app.log.PushLogger;

import app.report.ReportManager;

import cache.Buffer8;

import app.signature2.ProxyHelper;

public abstract class PushClient {
    /**
     * Set by register to the application context, or to the passed context when
     * getApplicationContext returns null; retryPendingSync reads it instead of its own argument
     * for every state check.
     */
    public static Context appContext;

    static {
        System.currentTimeMillis();
    }

    public static void notifyDispatcher(int i, Context context) {
        // Passes the status code with 0 as the second argument to the MessageSender singleton;
        // reRegister and unregister dispatch -1 the same way.
        MessageSender.getInstance(context).dispatchStatus(i, 0);
    }

    public static synchronized void saveAcceptTime(Context context, String str, String str2) {
        // Both values are joined into one string, so "a" and "b" are stored as "a,b" under
        // "accept_time"; apply writes asynchronously, unlike the mark methods, which commit
        // synchronously.
        SharedPreferences.Editor edit = context.getSharedPreferences("mipush_extra", 0).edit();
        edit.putString("accept_time", str + "," + str2);
        edit.apply();
    }

    public static synchronized void markAccountTime(Context context, String account) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        // The stored time is in milliseconds; sendSetCommand compares it against one hour to
        // answer a repeated set-account locally, and getAccounts strips the 8-character prefix
        // back off.
        sharedPreferences.edit().putLong("account_" + account, System.currentTimeMillis()).commit();
    }

    public static synchronized void markAliasTime(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        // sendSetCommand treats an alias marked less than 24 hours ago as already set, and
        // getAliasTime reads this key back.
        sharedPreferences.edit().putLong("alias_" + str, System.currentTimeMillis()).commit();
    }

    public static synchronized void markTopicTime(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        // subscribeTopic sends a new subscription only when this timestamp is more than 24 hours
        // old.
        sharedPreferences.edit().putLong("topic_" + str, System.currentTimeMillis()).commit();
    }

    public static void checkNotNull(Object obj, String paramName) {
        if (obj == null) {
            // register relies on this to reject a null context, app id or token before any state
            // is touched.
            throw new IllegalArgumentException(Assertions.buildMessage("param ", paramName, " is not nullable"));
        }
    }

    public static long getAliasTime(Context context, String alias) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        // -1 marks an alias that was never set; sendSetCommand's unset-alias branch checks for a
        // negative value to skip the request.
        return sharedPreferences.getLong("alias_" + alias, -1L);
    }

    public static void clearExtras(Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("mipush_extra", 0).edit();
        // Clears every key in the file, not only the prefixed ones, so accept_time goes too.
        edit.clear();
        edit.commit();
    }

    public static void sendNotificationType(Context context) {
        MessageSender messageSender = MessageSender.getInstance(context);
        Intent createIntent = messageSender.createIntent();
        createIntent.setAction("com.xiaomi.mipush.SET_NOTIFICATION_TYPE");
        Context context2 = messageSender.context;
        createIntent.putExtra("ext_pkg_name", context2.getPackageName());
        // The signature extra is the 16 characters at indexes 8 through 23 of the string
        // BinaryMessage.md5Hex returns for the package name, so that string must be at least 24
        // characters long or subSequence throws.
        createIntent.putExtra("sig", BinaryMessage.md5Hex(context2.getPackageName()).subSequence(8, 24).toString());
        messageSender.sendIntent(createIntent);
    }

    public static void sendClearNotification(Context context, String str, String str2) {
        MessageSender messageSender = MessageSender.getInstance(context);
        Intent createIntent = messageSender.createIntent();
        createIntent.setAction("com.xiaomi.mipush.CLEAR_NOTIFICATION");
        // The package name comes from the sender's own context, not from the context argument.
        createIntent.putExtra("ext_pkg_name", messageSender.context.getPackageName());
        createIntent.putExtra("ext_notify_title", str);
        createIntent.putExtra("ext_notify_description", str2);
        messageSender.sendIntent(createIntent);
    }

    public static ArrayList getAliases(Context context) {
        ArrayList arrayList = new ArrayList();
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        // Scans every key in the file and keeps those with the "alias_" prefix, cutting its 6
        // characters, so "alias_bob" yields "bob".
        Iterator it = sharedPreferences.getAll().keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str.startsWith("alias_")) {
                arrayList.add(str.substring(6));
            }
        }
        return arrayList;
    }

    public static ArrayList getTopics(Context context) {
        ArrayList arrayList = new ArrayList();
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        Iterator it = sharedPreferences.getAll().keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // "topic_" is also 6 characters long; any key containing "**ALL**" anywhere is
            // skipped, so such topics are never returned and reRegister leaves them in place.
            if (str.startsWith("topic_") && !str.contains("**ALL**")) {
                arrayList.add(str.substring(6));
            }
        }
        return arrayList;
    }

    public static void initialize(Context context) {
        AppInfoHelper.buffer = new Buffer8(10);
        // The loaded config is both wired into ReportManager and copied into the config broadcast
        // further down.
        Config config = AppInfoHelper.loadConfig(context);
        ReportManager.getInstance(context).sdkVersion = "5_9_9-C";
        EventStore eventStore = new EventStore(context);
        PerfUploadTask perfUploadTask = new PerfUploadTask(context);
        PushLogger.logInfo("init in  pid :" + android.os.Process.myPid() + " threadId: " + Thread.currentThread().getId());
        ReportManager instance = ReportManager.getInstance(context);
        // The stores receive references to the manager's own item collections, so the stores and
        // the manager work on the same objects.
        instance.cacheConfig = config;
        instance.eventStore = eventStore;
        instance.perfStore = perfUploadTask;
        eventStore.cache = instance.eventItems;
        perfUploadTask.cache = instance.perfItems;
        // From API 28 on, the name comes from Application.getProcessName; older releases call
        // ActivityThread.currentProcessName by reflection, and a null or empty result becomes "".
        String processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : (String) ReflectHelper.invokeStaticMethod("android.app.ActivityThread", "currentProcessName");
        if (TextUtils.isEmpty(processName)) {
            processName = "";
        }

        boolean flag = false;
        // flag is true only when the process name equals the package name, as in the default
        // process; a name like "pkg:push" leaves it false and skips the report scheduling below.
        if (!TextUtils.isEmpty(processName) && context != null) {
            flag = processName.equals(context.getPackageName());
        }
        if (flag) {
            PushLogger.logInfo("init in process　start scheduleJob");
            // The context used for reporting is the one held by the ReportManager, not the
            // argument.
            Context context2 = ReportManager.getInstance(context).context;
            ReportManager.getInstance(context2).reportEvent();
            ReportManager.getInstance(context2).reportPerf();
        }

        // The application context must be an Application, or this cast throws.
        Application application = (Application) context.getApplicationContext();
        ActivityTracker activityTracker = new ActivityTracker();
        activityTracker.activities = new HashSet<>();
        application.registerActivityLifecycleCallbacks(activityTracker);
        Intent intent = new Intent();
        intent.setAction("action_cr_config");
        intent.putExtra("action_cr_event_switch", config.eventUploadSwitchOpen);
        intent.putExtra("action_cr_event_frequency", config.eventUploadFrequency);
        intent.putExtra("action_cr_perf_switch", config.perfUploadSwitchOpen);
        intent.putExtra("action_cr_perf_frequency", config.perfUploadFrequency);
        intent.putExtra("action_cr_event_en", config.eventEncrypted);
        intent.putExtra("action_cr_max_file_size", config.maxFileLength);
        MessageSender messageSender = MessageSender.getInstance(context);
        Intent createIntent = messageSender.createIntent();
        // Flags 24 combine Intent.FILL_IN_COMPONENT and FILL_IN_PACKAGE, so the config intent
        // takes the component and package of the sender's template while keeping its own action
        // and extras.
        intent.fillIn(createIntent, 24);
        messageSender.sendIntent(intent);
        com.xiaomi.push.service.o0000O00_2 instance2 = com.xiaomi.push.service.o0000O00_2.OooO0oo(context);
        ClientInfo clientInfo = new ClientInfo(context);
        // The ClientInfo is added under the instance's lock and only when the set lacks an equal
        // entry; unregister clears this same set.
        synchronized (instance2) {
            if (!((HashSet) instance2.OooO0o0).contains(clientInfo)) {
                ((HashSet) instance2.OooO0o0).add(clientInfo);
            }
        }
    }

    public static ArrayList getAccounts(Context context) {
        ArrayList arrayList = new ArrayList();
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        Iterator it = sharedPreferences.getAll().keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // "account_" is 8 characters, so "account_x" yields "x".
            if (str.startsWith("account_")) {
                arrayList.add(str.substring(8));
            }
        }
        return arrayList;
    }

    public static void retryPendingSync(Context context) {
        // Slots 1 to 6 are checked in order and each one still marked "syncing" is resent: slots 1
        // and 2 call syncState with true and false, and slots 3 to 6 resend an assemble
        // registration for their platform, with slot 4 passing an empty string instead of "init".
        if ("syncing".equals(CastManager.getInstance(appContext).getExtraString(1))) {
            MessageSender.getInstance(appContext).syncState(true, null);
        }
        if ("syncing".equals(CastManager.getInstance(appContext).getExtraString(2))) {
            MessageSender.getInstance(appContext).syncState(false, null);
        }
        if ("syncing".equals(CastManager.getInstance(appContext).getExtraString(3))) {
            MessageSender.getInstance(appContext).sendAssembleRegistration(null, 3, PushPlatform.ASSEMBLE_PUSH_HUAWEI, "init");
        }
        if ("syncing".equals(CastManager.getInstance(appContext).getExtraString(4))) {
            MessageSender.getInstance(appContext).sendAssembleRegistration(null, 4, PushPlatform.ASSEMBLE_PUSH_FCM, "");
        }
        if ("syncing".equals(CastManager.getInstance(appContext).getExtraString(5))) {
            MessageSender.getInstance(appContext).sendAssembleRegistration(null, 5, PushPlatform.ASSEMBLE_PUSH_COS, "init");
        }
        if ("syncing".equals(CastManager.getInstance(appContext).getExtraString(6))) {
            // Only this slot sends through the context argument; the earlier slots send through
            // appContext.
            MessageSender.getInstance(context).sendAssembleRegistration(null, 6, PushPlatform.ASSEMBLE_PUSH_FTOS, "init");
        }
    }

    public static void reRegister(int reason, Context context) {
        PushLogger.logOrFallback("re-register reason: ".concat(PushHelper2.getRegisterStatusName(reason)));
        // The 6-character random string becomes the device id in both the saved credentials and
        // the registration message below.
        String randomString = CompareUtil.randomString(6);
        // App id and token are read before clearAccount so they can be saved back with the new
        // device id.
        String str = ((RegistrationInfo) PushManager.getInstance(context).config).appId;
        String str3 = ((RegistrationInfo) PushManager.getInstance(context).config).appToken;
        PushManager.getInstance(context).clearAccount();
        SharedPreferences.Editor edit = context.getSharedPreferences("mipush_extra", 0).edit();
        // Each key is rebuilt from the prefix the getter stripped, so exactly the listed entries
        // are removed; topic keys containing "**ALL**" are not listed and survive.
        Iterator it = getAliases(context).iterator();
        while (it.hasNext()) {
            edit.remove("alias_" + ((String) it.next()));
        }
        Iterator it2 = getAccounts(context).iterator();
        while (it2.hasNext()) {
            edit.remove("account_" + ((String) it2.next()));
        }
        Iterator it3 = getTopics(context).iterator();
        while (it3.hasNext()) {
            edit.remove("topic_" + ((String) it3.next()));
        }
        edit.remove("accept_time");
        edit.commit();
        MessageSender.getInstance(context).dispatchStatus(-1, 0);
        PushManager pushManager = PushManager.getInstance(context);
        // The current server environment is written both to the in-memory config and to the
        // "envType" preference so the two agree.
        int envType = ServerEnv.environment;
        ((RegistrationInfo) pushManager.config).envType = envType;
        PushManager.getPreferences((Context) pushManager.context).edit().putInt("envType", envType).commit();
        PushManager.getInstance(context).saveAppCredentials(str, str3, randomString);
        XmPushActionRegistration xmPushActionRegisteration = new XmPushActionRegistration();
        // Each registration request gets a fresh 32-character random id.
        xmPushActionRegisteration.id = CompareUtil.randomString(32);
        xmPushActionRegisteration.appId = str;
        xmPushActionRegisteration.token = str3;
        xmPushActionRegisteration.deviceId = randomString;
        xmPushActionRegisteration.packageName = context.getPackageName();
        xmPushActionRegisteration.appVersion = AppInfoHelper.getAppVersionName(context, context.getPackageName());
        xmPushActionRegisteration.appVersionCode = AppInfoHelper.getAppVersionCode(context, context.getPackageName());
        // The bits mark which primitive fields hold a value: bit 1 follows the version code, bit 0
        // the SDK version code, and bit 2 is set only together with spaceId.
        xmPushActionRegisteration.issetBits.set(1, true);
        xmPushActionRegisteration.pushSdkVersionName = "5_9_9-C";
        xmPushActionRegisteration.pushSdkVersionCode = 50909;
        xmPushActionRegisteration.issetBits.set(0, true);
        xmPushActionRegisteration.reason = reason;
        int spaceId = AppInfoUtils.getSpaceId();
        // A negative spaceId leaves both the field and bit 2 unset.
        if (spaceId >= 0) {
            xmPushActionRegisteration.spaceId = spaceId;
            xmPushActionRegisteration.issetBits.set(2, true);
        }
        MessageSender.getInstance(context).sendRegistration(xmPushActionRegisteration, false);
    }

    public static synchronized void clearAcceptTime(Context context) {
        // Uses apply, so unlike the synchronous removes the write completes asynchronously.
        SharedPreferences.Editor edit = context.getSharedPreferences("mipush_extra", 0).edit();
        edit.remove("accept_time");
        edit.apply();
    }

    public static void register(Context context, String appId, String appToken) {
        // The helper is created before the argument checks and is stored on the PushRegistry
        // instance further down.
        ProxyHelper proxyHelper = new ProxyHelper(10);
        // Arguments are checked in order, so when several are null the message names the first
        // one: context, then appID, then appToken.
        checkNotNull(context, "context");
        checkNotNull(appId, "appID");
        checkNotNull(appToken, "appToken");
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        if (applicationContext == null) {
            appContext = context;
        }
        Context initContext = appContext;
        AppInfoHelper.appContext = initContext.getApplicationContext();
        // The receiver setup and network listener registration run only when
        // NetworkStatusReceiver.a() returns false.
        if (!NetworkStatusReceiver.a()) {
            Context receiverContext = appContext;
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addCategory("android.intent.category.DEFAULT");
                Context receiverAppContext = receiverContext.getApplicationContext();
                NetworkStatusReceiver receiver = new NetworkStatusReceiver(null);
                // lazily start the shared thread that receives broadcasts
                if (BinaryMessage.workHandler == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each starting a HandlerThread.
                    synchronized (BinaryMessage.class) {
                        if (BinaryMessage.workHandler == null) {
                            HandlerThread thread = new HandlerThread("handle_receiver");
                            thread.start();
                            BinaryMessage.workHandler = new Handler(thread.getLooper());
                        }
                    }
                }
                // The receiver is registered with the shared worker handler, so every caller
                // shares one "handle_receiver" thread.
                BinaryMessage.registerReceiverCompat(receiverAppContext, receiver, filter, null, BinaryMessage.workHandler, 2);
            } catch (Throwable e) {
                PushLogger.logDebug("dynamic register network status receiver failed:" + e);
            }
            NetworkUtils.registerNetworkListener(appContext);
        } // network status receiver
        PushRegistry instance = PushRegistry.getInstance(appContext);
        instance.proxyHelper = proxyHelper;
        com.xiaomi.push.service.o0000O00_2.OooO0oo(instance.context).OooOO0O(67, true);
        instance.proxyHelper.getClass();
        instance.proxyHelper.getClass();
        instance.proxyHelper.getClass();
        instance.proxyHelper.getClass();
        // The registration itself is not sent here; it is handed to PushJobManager as a
        // RegisterTask carrying the app id and token.
        PushJobManager.getInstance(initContext).schedule2(new RegisterTask(appId, appToken), 0);
    }

    public static synchronized void removeAccount(Context context, String account) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        sharedPreferences.edit().remove("account_" + account).commit();
    }

    public static void sendSetCommand(Context context, String command, String arg) {
        ArrayList arrayList = new ArrayList();
        // A null or empty argument leaves the list empty, and the command is then sent with no
        // arguments.
        if (!TextUtils.isEmpty(arg)) {
            arrayList.add(arg);
        }
        // A set-alias within 24 hours (86,400,000 ms) of the last mark is answered locally instead
        // of being sent; an alias marked 2 hours ago gives 7,200,000, which is below the limit. A
        // never-set alias reads -1, so the difference is about the current time and the command is
        // sent. Math.abs also covers a clock moved backwards.
        if ("set-alias".equalsIgnoreCase(command) && Math.abs(System.currentTimeMillis() - getAliasTime(context, arg)) < 86400000L) {
            // Push mode 1 reports the result straight to PushMessageHandler; any other mode
            // broadcasts a generated command message.
            if (1 == PushMessageHelper.getPushMode(context)) {
                PushMessageHandler.a(context, null, command, 0L, null, arrayList);
            } else {
                PushMessageHelper.sendCommandMessageBroadcast(context, PushMessageHelper.generateCommandMessage("set-alias", arrayList, 0L, null, null, null));
            }
        } else if ("unset-alias".equalsIgnoreCase(command) && getAliasTime(context, arg) < 0L) {
            PushLogger.logDebug("Don't cancel alias for " + CompareUtil.stripBrackets(arrayList.toString()) + " is unseted");
        } else if ("set-account".equalsIgnoreCase(command) && Math.abs(System.currentTimeMillis() - context.getSharedPreferences("mipush_extra", 0).getLong("account_" + arg, -1L)) < 3600000L) {
            if (1 == PushMessageHelper.getPushMode(context)) {
                PushMessageHandler.a(context, null, command, 0L, null, arrayList);
            } else {
                PushMessageHelper.sendCommandMessageBroadcast(context, PushMessageHelper.generateCommandMessage("set-account", arrayList, 0L, null, null, null));
            }
        } else if ("unset-account".equalsIgnoreCase(command) && context.getSharedPreferences("mipush_extra", 0).getLong("account_" + arg, -1L) < 0L) {
            PushLogger.logDebug("Don't cancel account for " + CompareUtil.stripBrackets(arrayList.toString()) + " is unseted");
        } else if (!TextUtils.isEmpty(((RegistrationInfo) PushManager.getInstance(context).config).appId)) {
            XmPushActionCommand xmPushActionCommand = new XmPushActionCommand();
            xmPushActionCommand.setFields = new BitSet(3);
            xmPushActionCommand.updateCache = false;
            xmPushActionCommand.response2Client = true;
            String generateId = o00OO00O_2.OooO0OO();
            xmPushActionCommand.id = generateId;
            xmPushActionCommand.appId = ((RegistrationInfo) PushManager.getInstance(context).config).appId;
            xmPushActionCommand.cmdName = command;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                // cmdArgs is created on first use, so it stays null when the argument was empty.
                if (xmPushActionCommand.cmdArgs == null) {
                    xmPushActionCommand.cmdArgs = new ArrayList();
                }
                xmPushActionCommand.cmdArgs.add(str2);
            }
            xmPushActionCommand.category = null;
            xmPushActionCommand.packageName = context.getPackageName();
            PushLogger.logOrFallback("cmd:" + command + ", " + generateId);
            MessageSender.getInstance(context).sendMessage(xmPushActionCommand, MessageType.Command, null);
        }
    }

    public static synchronized void removeTopic(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        sharedPreferences.edit().remove("topic_" + str).commit();
    }

    public static synchronized void removeAlias(Context context, String alias) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        sharedPreferences.edit().remove("alias_" + alias).commit();
    }

    public static void reportClickMessage(Context context, String str, PushMetaInfo pushMetaInfo, String str2, String str3) {
        PushActionNotification notification = new PushActionNotification();
        // The last argument is used as the app id; when it is empty the click is dropped with a
        // warning and nothing is sent.
        if (TextUtils.isEmpty(str3)) {
            PushLogger.logWarn("do not report clicked message");
            return;
        }
        notification.appId = str3;
        notification.type = "bar:click";
        notification.id = str;
        notification.setRequireAck(false);
        MessageSender.getInstance(context).sendNotification(notification, MessageType.Notification, false, true, pushMetaInfo, true, str2, str3, true, true);
    }

    public static void reportBarClick(Context context, String id, PushMetaInfo pushMetaInfo, String appId) {
        PushActionNotification pushActionNotification = new PushActionNotification();
        // With no app id given, the registered one is used, but only when PushManager reports it
        // initialized; otherwise the click is dropped.
        if (TextUtils.isEmpty(appId)) {
            if (!PushManager.getInstance(context).checkInitialized()) {
                PushLogger.logWarn("do not report clicked message");
                return;
            }
            pushActionNotification.appId = ((RegistrationInfo) PushManager.getInstance(context).config).appId;
        } else {
            pushActionNotification.appId = appId;
        }
        pushActionNotification.type = "bar:click";
        pushActionNotification.id = id;
        pushActionNotification.setRequireAck(false);
        MessageSender.getInstance(context).sendNotificationBar(pushActionNotification, MessageType.Notification, false, pushMetaInfo);
    }

    public static void unregister(Context context) {
        // Callbacks and the ClientInfo set are cleared before the initialization check, so they
        // are cleared even when the method returns early.
        PushRegistry.getInstance(context).clearCallbacks();
        com.xiaomi.push.service.o0000O00_2 instance = com.xiaomi.push.service.o0000O00_2.OooO0oo(context);
        synchronized (instance) {
            ((HashSet) instance.OooO0o0).clear();
        }
        if (!PushManager.getInstance(context).checkInitialized()) {
            return;
        }
        XmPushActionUnRegistration xmPushActionUnRegistration = new XmPushActionUnRegistration();
        xmPushActionUnRegistration.setFlags = new BitSet(2);
        xmPushActionUnRegistration.needAck = true;
        xmPushActionUnRegistration.id = o00OO00O_2.OooO0OO();
        xmPushActionUnRegistration.appId = ((RegistrationInfo) PushManager.getInstance(context).config).appId;
        xmPushActionUnRegistration.regId = ((RegistrationInfo) PushManager.getInstance(context).config).regId;
        xmPushActionUnRegistration.token = ((RegistrationInfo) PushManager.getInstance(context).config).appToken;
        xmPushActionUnRegistration.packageName = context.getPackageName();
        MessageSender messageSender = MessageSender.getInstance(context);
        MessageType messageType = MessageType.UnRegistration;
        Context senderContext = messageSender.context;
        // The encode flag is the result of !equals(Registration), which is true for this
        // unregistration message.
        byte[] msgBytes = SlimUtils.serializeThrift(AppLogHelper.encodeThriftMessage(senderContext, xmPushActionUnRegistration, messageType,
                !messageType.equals(MessageType.Registration), senderContext.getPackageName(),
                ((RegistrationInfo) PushManager.getInstance(senderContext).config).appId, true));
        // A null payload only skips the UNREGISTER_APP intent; the local cleanup below still runs.
        if (msgBytes == null) {
            PushLogger.logDebug("unregister fail, because msgBytes is null.");
        } else {
            Intent intent = messageSender.createIntent();
            intent.setAction("com.xiaomi.mipush.UNREGISTER_APP");
            intent.putExtra("mipush_app_id", ((RegistrationInfo) PushManager.getInstance(senderContext).config).appId);
            intent.putExtra("mipush_payload", msgBytes);
            messageSender.sendIntent(intent);
        }
        PushMessageHandler.a_6();
        PushMessageHandler.b();
        RegistrationInfo regInfo = (RegistrationInfo) PushManager.getInstance(context).config;
        // The invalid flag is written both to the in-memory config and to the "valid" preference.
        regInfo.valid = false;
        PushManager.getPreferences(regInfo.context).edit().putBoolean("valid", regInfo.valid).commit();
        sendNotificationType(context);
        MessageSender.getInstance(context).dispatchStatus(-1, 0);
        // Runs last and wipes every alias, account and topic key together with accept_time.
        clearExtras(context);
    }

    public static void subscribeTopic(Context context, String str) {
        // Nothing happens when the config has no app id or the topic is empty.
        if (!TextUtils.isEmpty(((RegistrationInfo) PushManager.getInstance(context).config).appId) && !TextUtils.isEmpty(str)) {
            // A topic never marked reads -1, so it is always sent; one marked within 24 hours is
            // answered locally, and a difference of exactly 86,400,000 ms also counts as recent.
            if (Math.abs(System.currentTimeMillis() - context.getSharedPreferences("mipush_extra", 0).getLong("topic_" + str, -1L)) > 86400000L) {
                SubscribeMessage subscribeMessage = new SubscribeMessage();
                String generateId = o00OO00O_2.OooO0OO();
                subscribeMessage.id = generateId;
                subscribeMessage.appId = ((RegistrationInfo) PushManager.getInstance(context).config).appId;
                subscribeMessage.topic = str;
                subscribeMessage.packageName = context.getPackageName();
                subscribeMessage.category = null;
                PushLogger.logOrFallback("cmd:" + CommandConstants.COMMAND_SUBSCRIBE_TOPIC + ", " + generateId);
                MessageSender.getInstance(context).sendMessage(subscribeMessage, MessageType.Subscription, null);
            } else if (1 == PushMessageHelper.getPushMode(context)) {
                // Push mode 1 reports straight to PushMessageHandler with the topic; other modes
                // broadcast a generated subscribe-topic command message.
                PushMessageHandler.a(context, null, 0L, null, str);
            } else {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(str);
                PushMessageHelper.sendCommandMessageBroadcast(context, PushMessageHelper.generateCommandMessage("subscribe-topic", arrayList, 0L, null, null, null));
            }
        }
    }
}
