/*
 * Delivers intents to the push service in one of two ways: startService, or on API 26 and above
 * (when VersionUtils reports that a direct start is not allowed) a bound Messenger.
 * sendByMessenger is synchronized and works on the shared fields messenger, binding and
 * pendingMessages. The first call starts a bind and queues its intent. Later calls queue while
 * binding is set. Once a messenger exists, each message is sent to it directly. The constructor
 * stores the application context and registers a network status listener, logging a failure rather
 * than throwing.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;

import app.log.PushLogger;
import app.stats.AppInfoHelper;
import app.stats.NetworkUtils;
import app.stats.ServerEnv;
import app.stats.VersionUtils;
import app.stats.XmlUtils;

public final class MiuiPushClient {

	public static MiuiPushClient sInstance;
	public Messenger messenger;
	public final ArrayList<Message> pendingMessages = new ArrayList<>();
	public boolean binding = false;
	public final Context context;

	static {
		XmlUtils.randomString();
	}

	public MiuiPushClient(final Context context) {
		new PushCommandHandler(0);
		this.context = context.getApplicationContext();
        AppInfoHelper.context = context.getApplicationContext();
		try {
			NetworkUtils.addNetworkStatusListener(context.getApplicationContext());
		} catch (Throwable e) {
			PushLogger.logDebug("add network status listener failed:" + e);
		}
		int environment = ServerEnv.environment;
		final PackageManager packageManager = this.context.getPackageManager();
		try {
			final PackageInfo packageInfo = packageManager.getPackageInfo("com.xiaomi.xmsf", 4);
			// The version check only writes a log line. A lookup exception, such as a missing
			// package, is swallowed.
			if (packageInfo != null && packageInfo.versionCode >= 104) {
				PushLogger.logInfo("use miui push service");
			}
		} catch (final Exception ex) {
		}
	}

	public final synchronized void sendByMessenger(Intent intent) {
		if (binding) {
			// keep at most 50 messages queued while the bind is in progress
			Message message = Message.obtain();
			message.what = 17;
			message.obj = intent;
			// When the queue is full, the oldest entry is dropped, so 50 queued messages plus one
			// new message still leaves 50.
			if (pendingMessages.size() >= 50) {
				pendingMessages.remove(0);
			}
			pendingMessages.add(message);
			return;
		}
		if (messenger == null) {
			context.bindService(intent, new MiuiServiceConnection(this), 1);
			binding = true;
			// A fresh bind starts with only this intent queued. Anything left over from an earlier
			// bind attempt is discarded.
			pendingMessages.clear();
			Message message = Message.obtain();
			message.what = 17;
			message.obj = intent;
			pendingMessages.add(message);
		} else {
			Message message = Message.obtain();
			message.what = 17;
			message.obj = intent;
			try {
				messenger.send(message);
			} catch (RemoteException e) {
				// A failed send loses this message and drops the messenger, so the next call
				// starts a new bind.
				messenger = null;
				binding = false;
			}
		}
	}

	public final void sendIntent(Intent intent) {
		try {
			if (!VersionUtils.canStartServiceDirectly() && Build.VERSION.SDK_INT >= 26) {
				sendByMessenger(intent);
			} else {
				context.startService(intent);
			}
		} catch (Exception e) {
			PushLogger.logThrowable(e);
		}
	}

}
