/*
 * Runs one of two deferred actions on a target object, picked by an integer type fixed at
 * construction. Type 0 treats the target as an ImageLoader and handles one pending upload item per
 * run, cancelling the loader's scheduled future once its queue is empty. Any other type logs a
 * timeout and finishes the target as a NotificationClickedActivity.
 */
package app.push2;

import app.task.ImageLoader;

import android.content.Context;

import com.xiaomi.mipush.sdk.NotificationClickedActivity;
import com.xiaomi.push.service.o00O000o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import app.log.PushLogger;
import app.stats.ClientUploadDataItem;
import app.stats.MessageType;
import app.stats.PushActionNotification;

public final class DispatchRunnable implements Runnable {
	/**
	 * A value of 0 selects the ImageLoader branch in run, and every other value selects the
	 * activity branch, so the target must be of the matching type or the cast fails.
	 */
	public final int type;
	public final Object target;

	public DispatchRunnable(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void run() {
		int i = type;
		Object obj = target;
		switch (i) {
		case 0:
			ImageLoader loader = (ImageLoader)obj;
			if (((ArrayList) loader.pendingItems).size() == 0) {
				Future listenableFuture = (ScheduledFuture) loader.scheduledFuture;
				if (listenableFuture != null) {
					// Passing false lets a run already in progress finish, and clearing the field
					// afterwards records that no schedule remains.
					listenableFuture.cancel(false);
					loader.scheduledFuture = null;
				}
			} else {
				ArrayList<PushActionNotification> xmActionNotifications;
				ClientUploadDataItem[] clientUploadDataItem = new ClientUploadDataItem[1];
				// Only the head item is taken per run, so a queue of three items takes three runs
				// to drain, and the fourth run cancels the schedule.
				clientUploadDataItem[0] = (ClientUploadDataItem)((ArrayList) loader.pendingItems).remove(0);
				ClientContext clientContext = (ClientContext)loader.client;
				xmActionNotifications = (ArrayList<PushActionNotification>)o00O000o_2.OooO0O0(
					((Context) clientContext.context).getPackageName(), 30720,
					((RegistrationInfo) PushManager.getInstance((Context) clientContext.context).config).appId,
					Arrays.asList(clientUploadDataItem)
				);
				// Each notification returned for the single item is sent as
				// MessageType.Notification through the MessageSender for the same context.
				for (PushActionNotification xmActionNotification : xmActionNotifications) {
					PushLogger.logInfo("MiTinyDataClient Send item by PushServiceClient.sendMessage(XmActionNotification)." + clientUploadDataItem[0].id);
					MessageSender.getInstance((Context) clientContext.context).sendMessage(xmActionNotification, MessageType.Notification, true, null);
				}
			}
			break;
		default:
			PushLogger.logOrFallback("clicked activity finish by timeout.");
			((NotificationClickedActivity)obj).finish();
		}
	}
}
