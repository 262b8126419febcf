package app.push2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.text.TextUtils;

import app.log.PushLogger;
import app.notify.NotificationHelper;
import app.push.util.AppLogHelper;
import app.stats.ActionSendMessage;
import app.stats.ColorfulNotificationStyle;
import app.stats.MessageType;
import app.stats.PushActionNotification;
import app.stats.PushMetaInfo;
import app.stats.SlimUtils;
import app.stats.Struct;
import app.stats.VersionUtils;
import app.stats.XmPushActionContainer;
import app.stats.XmPushActionRegistration;
import app.stats.XmPushActionRegistrationResult;
import app.stats.XmPushActionUnRegistrationResult;

import com.xiaomi.mipush.sdk.PushMessageHelper;
import com.xiaomi.push.service.o00OO00O_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's link to the push service: wraps push actions into containers and hands them to the
 * service as intents (the system push app on MIUI, else this app's own XMPushService), keeps
 * the registration status reported to the app, and takes what the service receives for the app.
 */
public final class MessageSender {
    public static final String SERVICE_CLASS = "com.xiaomi.push.service.XMPushService";
    public static final String SYSTEM_PUSH_PACKAGE = "com.xiaomi.xmsf";

    private static volatile MessageSender instance;

    public final Context context;
    /** Messenger to the system push service, once bound; messages wait in pendingMessages. */
    public Messenger messenger;
    public boolean connecting;
    public final ArrayList pendingMessages = new ArrayList();
    /** Last registration status: -1 none, 0 registering, 1 registered. */
    private int status = -1;
    /** Intents held back while the status says nothing may be sent. */
    private final ArrayList<Intent> pendingIntents = new ArrayList<>();

    private MessageSender(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static MessageSender getInstance(Context context) {
        if (instance == null) {
            synchronized (MessageSender.class) {
                if (instance == null) {
                    instance = new MessageSender(context);
                }
            }
        }
        return instance;
    }

    /** True when the system push app (MIUI push service) is installed and takes the messages. */
    public boolean isEnabled() {
        return VersionUtils.isMiuiRom() && VersionUtils.getVersionCode(context) >= 105;
    }

    /** Pulling missed notifications is asked of the system push service only. */
    public boolean isPullEnabled() {
        return isEnabled();
    }

    /** An intent addressed to the push service. */
    public Intent createIntent() {
        Intent intent = new Intent();
        String pkg = isEnabled() ? SYSTEM_PUSH_PACKAGE : context.getPackageName();
        intent.setPackage(pkg);
        intent.setComponent(new ComponentName(pkg, SERVICE_CLASS));
        intent.putExtra("mipush_app_package", context.getPackageName());
        return intent;
    }

    public Intent newIntent() {
        return createIntent();
    }

    /** Hands the intent to the push service; a service that can't be started is only logged. */
    public void sendIntent(Intent intent) {
        try {
            if (context.startService(intent) == null) {
                PushLogger.logWarn("push service not started for " + intent.getAction());
            }
        } catch (Exception e) {
            PushLogger.logThrowable(e);
        }
    }

    public synchronized int currentState() {
        return status;
    }

    public synchronized void applyState(int state) {
        status = state;
    }

    /** Records the registration status (-1 none, 0 registering, 1 registered). */
    public void dispatchStatus(int state, int reason) {
        applyState(state);
        context.getSharedPreferences("mipush_extra", 0).edit().putInt("reg_status", state).apply();
    }

    public void markRegistration(int state, int reason) {
        dispatchStatus(state, reason);
    }

    /** Sends the registration; later messages wait until it is answered. */
    public void sendRegistration(XmPushActionRegistration registration, boolean envChanged) {
        dispatchStatus(0, 0);
        RegistrationInfo info = (RegistrationInfo) PushManager.getInstance(context).config;
        XmPushActionContainer container = AppLogHelper.encodeThriftMessage(context, registration, MessageType.Registration, false, context.getPackageName(), info.appId, true);
        byte[] payload = SlimUtils.serializeThrift(container);
        if (payload == null) {
            PushLogger.logDebug("register fail, because msgBytes is null.");
            return;
        }
        Intent intent = createIntent();
        intent.setAction("com.xiaomi.mipush.REGISTER_APP");
        intent.putExtra("mipush_app_id", info.appId);
        intent.putExtra("mipush_payload", payload);
        intent.putExtra("mipush_session", o00OO00O_2.OooO0OO());
        intent.putExtra("mipush_env_chanage", envChanged);
        intent.putExtra("mipush_env_type", info.envType);
        context.getSharedPreferences("mipush_extra", 0).edit().putLong("last_reg_request", System.currentTimeMillis()).apply();
        sendIntent(intent);
    }

    public void sendMessage(Struct message, MessageType type, PushMetaInfo metaInfo) {
        sendMessage(message, type, !type.equals(MessageType.Registration), metaInfo);
    }

    public void send(Struct message, MessageType type, PushMetaInfo metaInfo) {
        sendMessage(message, type, metaInfo);
    }

    public void sendMessage(Struct message, MessageType type, boolean encrypt, PushMetaInfo metaInfo) {
        RegistrationInfo info = (RegistrationInfo) PushManager.getInstance(context).config;
        sendMessageWithOptions(message, type, encrypt, true, metaInfo, true, context.getPackageName(), info.appId, true, true);
    }

    public void sendNotification(Struct message, MessageType type, boolean encrypt, boolean isRequest, PushMetaInfo metaInfo, boolean cacheIfUnregistered, String packageName, String appId, boolean toService, boolean log) {
        sendMessageWithOptions(message, type, encrypt, isRequest, metaInfo, cacheIfUnregistered, packageName, appId, toService, log);
    }

    public void sendNotificationBar(Struct message, MessageType type, boolean encrypt, PushMetaInfo metaInfo) {
        RegistrationInfo info = (RegistrationInfo) PushManager.getInstance(context).config;
        sendMessageWithOptions(message, type, encrypt, true, metaInfo, true, context.getPackageName(), info.appId, true, true);
    }

    /**
     * Wraps the action in a container and sends it. While the app isn't registered, a message
     * other than a registration is held back when {@code cacheIfUnregistered}, else dropped.
     */
    public void sendMessageWithOptions(Struct message, MessageType type, boolean encrypt, boolean isRequest, PushMetaInfo metaInfo, boolean cacheIfUnregistered, String packageName, String appId, boolean toService, boolean log) {
        RegistrationInfo info = (RegistrationInfo) PushManager.getInstance(context).config;
        if (!type.equals(MessageType.Registration) && !info.valid) {
            if (log) {
                PushLogger.logDebug("drop the message before initialization: " + type);
            }
            return;
        }
        XmPushActionContainer container = AppLogHelper.encodeThriftMessage(context, message, type, encrypt, packageName, appId, isRequest);
        if (container == null) {
            return;
        }
        if (metaInfo != null) {
            container.metaInfo = metaInfo;
        }
        byte[] payload = SlimUtils.serializeThrift(container);
        if (payload == null) {
            PushLogger.logDebug("send message fail, because msgBytes is null.");
            return;
        }
        Intent intent = createIntent();
        intent.setAction("com.xiaomi.mipush.SEND_MESSAGE");
        intent.putExtra("mipush_payload", payload);
        intent.putExtra("com.xiaomi.mipush.MESSAGE_CACHE", cacheIfUnregistered);
        synchronized (this) {
            if (status == 0 && cacheIfUnregistered) {
                pendingIntents.add(intent);
                return;
            }
        }
        sendIntent(intent);
    }

    /** Sends the messages held back while registering. */
    public void flushPending(Context context) {
        ArrayList<Intent> copy;
        synchronized (this) {
            copy = new ArrayList<>(pendingIntents);
            pendingIntents.clear();
        }
        for (Intent intent : copy) {
            sendIntent(intent);
        }
    }

    /**
     * A container the push service received for this app: a registration result is stored and
     * reported to the app's receiver as the "register" command, a message is shown as a notification.
     */
    public void receive(byte[] payload) {
        try {
            XmPushActionContainer container = new XmPushActionContainer();
            SlimUtils.writeMessage(container, payload);
            Struct action = AppLogHelper.decodeThriftMessage(context, container);
            if (action instanceof XmPushActionRegistrationResult) {
                XmPushActionRegistrationResult result = (XmPushActionRegistrationResult) action;
                ArrayList<String> args = null;
                if (result.errorCode == 0L) {
                    PushManager.getInstance(context).saveRegInfo(result.regId, result.extraInfo, result.region);
                    dispatchStatus(1, 0);
                    flushPending(context);
                    args = new ArrayList<>();
                    args.add(result.regId);
                } else {
                    dispatchStatus(-1, 0);
                }
                PushMessageHelper.sendCommandMessageBroadcast(context, PushMessageHelper.generateCommandMessage("register", args, result.errorCode, result.reason, null, null));
            } else if (action instanceof XmPushActionUnRegistrationResult) {
                PushRegistrar.unregister((XmPushActionUnRegistrationResult) action);
            } else if (action instanceof ActionSendMessage && container.metaInfo != null) {
                notify(container.metaInfo);
            }
        } catch (Exception e) {
            PushLogger.logThrowable(e);
        }
    }

    /** Shows a pushed message (its title and description) as a notification that opens the app. */
    private void notify(PushMetaInfo meta) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (NotificationHelper.getDefaultChannel(manager) == null) {
            manager.createNotificationChannel(NotificationHelper.createDefaultChannel(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString()));
        }
        ColorfulNotificationStyle builder = new ColorfulNotificationStyle(context, meta.notifyId, context.getPackageName());
        builder.setContentTitle(meta.title);
        builder.setContentText(meta.description);
        builder.setSmallIcon(context.getApplicationInfo().icon);
        builder.setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, meta.notifyId, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        NotificationHelper.setChannelId(builder, "upush_default");
        manager.notify(meta.notifyId, builder.build());
    }

    /** Turns push on or off for this app on the service side. */
    public void syncState(boolean enable, HashMap extra) {
        RegistrationInfo info = (RegistrationInfo) PushManager.getInstance(context).config;
        if (TextUtils.isEmpty(info.appId)) {
            return;
        }
        PushActionNotification notification = new PushActionNotification();
        notification.appId = info.appId;
        notification.type = enable ? "enable_push" : "disable_push";
        notification.id = o00OO00O_2.OooO0OO();
        notification.extra = extra == null ? new HashMap() : extra;
        notification.setRequireAck(false);
        sendMessageWithOptions(notification, MessageType.Notification, true, true, null, false, context.getPackageName(), info.appId, true, true);
    }

    /** Sends another push platform's token (slot 3..6) to the service. */
    public void sendAssembleRegistration(HashMap regInfo, int slot, PushPlatform platform, String reason) {
        HashMap extra = regInfo != null ? regInfo : PushHelper2.buildRegInfo(context, platform);
        sendSyncRequest(o00OO00O_2.OooO0OO(), slot, true, extra);
    }

    public void sendSyncRequest(String id, int slot, boolean requireAck, HashMap extra) {
        RegistrationInfo info = (RegistrationInfo) PushManager.getInstance(context).config;
        if (TextUtils.isEmpty(info.appId)) {
            return;
        }
        PushActionNotification notification = new PushActionNotification();
        notification.appId = info.appId;
        notification.type = "sync_info";
        notification.id = id;
        notification.extra = extra == null ? new HashMap() : extra;
        notification.extra.put("sync_slot", String.valueOf(slot));
        notification.setRequireAck(requireAck);
        sendMessageWithOptions(notification, MessageType.Notification, true, true, null, false, context.getPackageName(), info.appId, true, true);
    }
}
