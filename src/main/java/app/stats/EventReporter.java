/*
 * Turns push message events into EventRecord objects and queues them for upload through the
 * ReportManager singleton. Every report method except uploadRecord ends in reportMessage, which
 * drops the event when the event name or message id is empty. reportMessage then calls
 * uploadRecord, which checks the cached upload switch for the record's type before handing a task
 * to the manager's executor.
 */
package app.stats;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.report.ReportManager;
import app.stats2.BaseRecord;
import app.stats2.EventRecord;
import app.stats2.PerfRecord;
import ad.bridge.gdt.DispatchTask;
import com.google.common.util.concurrent.o00O0O_2;

public final class EventReporter {
    public Context context;
    /**
     * volatile together with the double check in getInstance, so only one instance is created and
     * other threads see it fully set; the context from the first call is kept and later ones are
     * ignored.
     */
    public static volatile EventReporter instance;

    public static EventReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    EventReporter ins = new EventReporter();
                    ins.context = context;
                    instance = ins;
                }
            }
        }
        return instance;
    }

    public void reportIntent(int production, String clientInterfaceId, Intent intent) {
        if (intent == null) {
            return;
        }
        String messageId = intent.getStringExtra("messageId");
        // A missing type reads as -1; its name comes from AppInfoHelper.getEventTypeName, and an
        // empty name means nothing is reported.
        int eventMessageType = intent.getIntExtra("eventMessageType", -1);
        String eventId = AppInfoHelper.getEventTypeName(eventMessageType);
        reportMessage(production, clientInterfaceId, eventId, System.currentTimeMillis(), messageId, null);
    }

    public void reportMessage(int production, String clientInterfaceId, String eventId, long eventTime, String messageId, String messageContent) {
        if (TextUtils.isEmpty(eventId) || TextUtils.isEmpty(messageId)) {
            return;
        }
        EventRecord event = new EventRecord();

        // Parameters land in differently named fields: eventId goes to clientInterfaceId,
        // messageId to eventId, production to eventType and clientInterfaceId to pkgName.
        // production and reportType are fixed at 1000 and 1001.
        event.production = 1000;
        event.reportType = 1001;
        event.clientInterfaceId = eventId;
        event.eventId = messageId;
        event.eventType = production;
        event.eventTime = eventTime;
        event.eventContent = messageContent;
        event.pkgName = clientInterfaceId;
        event.sdkVersion = "5_9_9-C";

        uploadRecord(event);
    }

    public void reportMessageNow(int production, String clientInterfaceId, String eventId, String messageId, String messageContent) {
        reportMessage(production, clientInterfaceId, eventId, System.currentTimeMillis(), messageId, messageContent);
    }

    public void reportExtraEvent(String clientInterfaceId, String eventId, String messageId, String messageContent) {
        // Uses the fixed event type 5002, while reportEvent and reportIntentWithExtra use 5001.
        reportMessage(5002, clientInterfaceId, eventId, System.currentTimeMillis(), messageId, messageContent);
    }

    public void reportIntentWithExtra(String clientInterfaceId, String messageContent, Intent intent) {
        if (intent == null) {
            return;
        }
        String messageId = intent.getStringExtra("messageId");
        int eventMessageType = intent.getIntExtra("eventMessageType", -1);
        String eventId = AppInfoHelper.getEventTypeName(eventMessageType);
        reportMessage(5001, clientInterfaceId, eventId, System.currentTimeMillis(), messageId, messageContent);
    }

    public void uploadRecord(BaseRecord event) {
        // Each switch is read from the cached config on every call, so turning it off quietly
        // skips later records; a record of any other type is ignored.
        if (event instanceof PerfRecord) {
            PerfRecord perf = (PerfRecord) event;
            ReportManager rm = ReportManager.getInstance(context);
            if (rm.getCacheConfig().perfUploadSwitchOpen) {
                o00O0O_2 task = new o00O0O_2(10, rm, false, perf);
                rm.executor.execute(task);
            }
        } else if (event instanceof EventRecord) {
            EventRecord base = (EventRecord) event;
            ReportManager rm2 = ReportManager.getInstance(context);
            if (rm2.getCacheConfig().eventUploadSwitchOpen) {
                DispatchTask task2 = new DispatchTask(rm2, base, 10);
                rm2.executor.execute(task2);
            }
        }
    }

    public void reportEvent(String clientInterfaceId, String eventId, String messageId, String messageContent) {
        reportMessage(5001, clientInterfaceId, eventId, System.currentTimeMillis(), messageId, messageContent);
    }
}
