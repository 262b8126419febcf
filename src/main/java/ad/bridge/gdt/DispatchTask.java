/*
 * Runs one job on whatever thread executes it; taskType picks the branch, and taskTarget and
 * taskArg are cast to the types that branch expects, so a mismatched pair fails with
 * ClassCastException only when run is called. Branches 0 to 12 initialise SDK helpers and forward
 * activities, upload a data report into a static result slot, apply a cast device-status update to
 * the client's cached fields, forward requests or latch releases under a holder's lock, deliver a
 * background result, buffer event records and flush or schedule their upload, finish an
 * identifier-service binding, and queue upload items behind a one-second timer. Any other type
 * shows a toast. Several branches share state with other code through the target's lock, the
 * static ServiceHub.lastReportResult or executor and scheduler objects, so the locks taken here
 * must match the ones used by other writers of those fields.
 */
package ad.bridge.gdt;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;

import androidx.mediarouter.media.MediaRouteSelector;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.baidu.oauth.sdkbqt.auth.i;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.internal.cast.o000oOoO_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.adapter.ks.KsActivityCallback;
import app.cast2.CastClientImpl;
import app.cast2.CastUtils;
import app.cast2.TagLogger;
import callbacks.CallbackAdapter;
import app.client.ClientKey;
import app.client.ClientKeyHolder;
import app.client.ClientRequest;
import app.helper.media.MediaUtils;
import app.push2.DispatchRunnable;
import app.report.ReportManager;
import app.report.ReportRunnable;
import app.stats.AppInfoHelper;
import app.stats.ClientUploadDataItem;
import app.stats.EventStore;
import app.stats.OpenIdProvider;
import app.stats.PushJobManager;
import app.stats2.BaseRecord;
import app.stats2.EventRecord;
import task.LatchHolder;
import app.task.ImageLoader;
import app.task.OpenIdServiceConnection;
import app.task2.TaskResult;
import app.thread2.BackgroundTask;
import media.ServiceHub;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 12 fall through to the toast branch.
     */
    public final int taskType;
    public final Object taskTarget;
    public final Object taskArg;

    public DispatchTask(Object taskTarget, Object taskArg, int taskType) {
        this.taskType = taskType;
        this.taskTarget = taskTarget;
        this.taskArg = taskArg;
    }

    /**
     * Takes the type first and the target last; the stored fields are the same as with the other
     * constructor.
     */
    public DispatchTask(int taskType, Object taskArg, boolean highPriority, Object taskTarget) {
        this.taskType = taskType;
        this.taskArg = taskArg;
        this.taskTarget = taskTarget;
    }

    /**
     * Builds the identifier interface from the service binder and stores it on the provider.
     * Afterwards the service is always unbound, the provider state is set to 2 and waiting threads are woken.
     */
    private void connectService() {
        // Expects taskTarget to be an OpenIdServiceConnection whose target is an OpenIdProvider,
        // and taskArg to be the binder handed over for that connection.
        try {
            IBinder binder = (IBinder) taskArg;
            String clientPkg = ((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target).context.getPackageName();
            String sha1Sig = OpenIdProvider.getSignatureSha1((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target);

            app.bus.dispatch.CallbackAdapter adapter = new app.bus.dispatch.CallbackAdapter(13);
            adapter.target = null;

            // If createTarget throws, oaid keeps its previous value and control goes to the catch
            // blocks, which run the same cleanup as the success path.
            adapter.target = AppInfoHelper.createTarget(binder, clientPkg, sha1Sig);
            ((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target).oaid = adapter;
        } catch (Exception e) {
            // unbind the service and release waiting threads
            OpenIdProvider provider = (OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target;
            OpenIdServiceConnection conn = (OpenIdServiceConnection) provider.connection;
            if (conn != null) {
                try {
                    // Unbind failures are swallowed so that the state change and the wake-up below
                    // still happen.
                    provider.context.unbindService(conn);
                } catch (Exception ignored) {}
            }
            ((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target).state = 2;
            // notifyAll must be called while holding the lock's monitor; state is set to 2 first,
            // so a woken waiter sees it.
            synchronized (((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target).lock) {
                try {
                    ((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target).lock.notifyAll();
                } catch (Exception ignored) {}
            }
            // Returning here keeps the success cleanup at the end of the method from running a
            // second time.
            return;
        } catch (Throwable t) {
            OpenIdProvider provider = (OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target;
            OpenIdServiceConnection conn = (OpenIdServiceConnection) provider.connection;
            if (conn != null) {
                try {
                    provider.context.unbindService(conn);
                } catch (Exception ignored) {}
            }
            ((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target).state = 2;
            synchronized (((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target).lock) {
                try {
                    ((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target).lock.notifyAll();
                } catch (Exception ignored) {}
            }
            throw t;
        }
        // cleanup in success case as well
        OpenIdProvider provider = (OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target;
        OpenIdServiceConnection conn = (OpenIdServiceConnection) provider.connection;
        if (conn != null) {
            try {
                provider.context.unbindService(conn);
            } catch (Exception ignored) {}
        }
        ((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target).state = 2;
        synchronized (((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target).lock) {
            try {
                ((OpenIdProvider) ((OpenIdServiceConnection) taskTarget).target).lock.notifyAll();
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void run() {
        // Each case reads taskTarget and taskArg in its own way; in some cases the roles are
        // swapped, such as the client in taskArg and the selector in taskTarget for case 4.
        switch(this.taskType) {
            case 0:
                Context context = (Context)this.taskArg;
                // init receives the application context, while saveTestSample receives the context
                // exactly as passed in.
                Context applicationContext = context.getApplicationContext();
                ((ResultProvider)this.taskTarget).init(applicationContext);

                AdUtils.saveTestSample(DispatchTask.class.getName(), context);
                return;
            case 1:
                GdtInitializer initializer = (GdtInitializer)this.taskTarget;
                initializer.init(((MediationInitConfig)this.taskArg));
                return;
            case 2:
                ((KsActivityCallback)this.taskTarget).onActivity((Activity) this.taskArg);
                return;
            case 3:
                try {
                    ServiceHub hub = (ServiceHub)this.taskTarget;
                    // The result goes into a static field shared by every ServiceHub, so a later
                    // report overwrites the value stored by an earlier one.
                    ServiceHub.lastReportResult = ((DataReportService)hub.secondary).reportData((DataReportRequest)this.taskArg);
                } catch (Throwable e) {
                    // On any failure, a result with success false replaces the old one, and
                    // resultCode holds a fixed prefix followed by the full stack trace.
                    ServiceHub.lastReportResult = new DataReportResult();
                    ServiceHub.lastReportResult.success = false;
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    e.printStackTrace(pw);
                    ServiceHub.lastReportResult.resultCode = "static data rpc upload error, " + sw.toString();
                    sw = new StringWriter();
                    pw = new PrintWriter(sw);
                    e.printStackTrace(pw);
                    sw.toString();
                }
                return;
            case 4:
                // Here the cast client comes from taskArg and the route selector from taskTarget.
                o000oOoO_2 clientImpl = (o000oOoO_2)this.taskArg;
                clientImpl.OooOooO((MediaRouteSelector)taskTarget);
                return;
            case 5:
                // Copies each status field into the client only when it differs from the cached
                // value, and drives the listener callbacks from those differences.
                zzab zzdVar = (zzab) this.taskTarget;
                TagLogger logger = CastClientImpl.logger;
                ApplicationMetadata applicationMetadata = (zzdVar).OooO0o0;
                CastClientImpl castClient = (CastClientImpl) this.taskArg;
                // Metadata is replaced, and the listener told, only when CastUtils.areEqual
                // reports a difference.
                if (!CastUtils.areEqual(applicationMetadata, castClient.applicationMetadata)) {
                    castClient.applicationMetadata = applicationMetadata;
                    castClient.clientListener.OooO0o0(applicationMetadata);
                }

                double volumeLevel = (zzdVar).OooO0O0;
                boolean hasVolumeChanged = false;
                // A NaN volume is ignored; any other value counts as changed only past a 1e-7
                // tolerance, e.g. a cached 0.5 against 0.50000005 differs by 5e-8 and is kept.
                if (!Double.isNaN(volumeLevel) && Math.abs(volumeLevel - castClient.volumeLevel) > 1.0E-7d) {
                    castClient.volumeLevel = volumeLevel;
                    hasVolumeChanged = true;
                }

                boolean muted = (zzdVar).OooO0OO;
                if (muted != castClient.muted) {
                    castClient.muted = muted;
                    hasVolumeChanged = true;
                }

                Double.isNaN((zzdVar).OooO0oo);

                Object[] objArr = new Object[]{Boolean.valueOf(hasVolumeChanged), Boolean.valueOf(castClient.reconnectingOnUnavailable)};
                logger.logDebug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", objArr);
                // While reconnectingOnUnavailable is true, this callback and the two below fire
                // even without a change; the flag is cleared at the end of the branch, so that
                // forced notification happens once.
                if (castClient.clientListener != null && (hasVolumeChanged || castClient.reconnectingOnUnavailable)) {
                    castClient.clientListener.OooOOO0();
                }

                boolean hasActiveInputChanged = false;
                int applicationStatusCode = (zzdVar).OooO0Oo;
                if (applicationStatusCode != castClient.applicationStatusCode) {
                    castClient.applicationStatusCode = applicationStatusCode;
                    hasActiveInputChanged = true;
                }

                logger.logDebug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", hasActiveInputChanged, castClient.reconnectingOnUnavailable);
                if (castClient.clientListener != null && (hasActiveInputChanged || castClient.reconnectingOnUnavailable)) {
                    // Passes the stored code, which now equals the incoming code whether or not it
                    // changed.
                    castClient.clientListener.OooO00o(castClient.applicationStatusCode);
                }

                boolean hasStandbyStateChanged = false;
                int standbyState = zzdVar.OooO0o;
                if (standbyState != castClient.deviceStatusCode) {
                    castClient.deviceStatusCode = standbyState;
                    hasStandbyStateChanged = true;
                }

                logger.logDebug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", hasStandbyStateChanged, castClient.reconnectingOnUnavailable);
                if (castClient.clientListener != null && (hasStandbyStateChanged || castClient.reconnectingOnUnavailable)) {
                    castClient.clientListener.OooOO0O(castClient.deviceStatusCode);
                }

                zzav newActiveStatus = zzdVar.OooO0oO;
                // The active status is replaced without any listener callback.
                if (!CastUtils.areEqual(castClient.activeStatus, newActiveStatus)) {
                    castClient.activeStatus = newActiveStatus;
                }

                // Clears the flag only after all three comparisons, so every comparison in this
                // update sees it set.
                castClient.reconnectingOnUnavailable = false;
                return;

            case 6:
                ClientKeyHolder provider = (ClientKeyHolder) this.taskTarget;
                // Reading and using clientKey under provider.lock keeps this dispatch in step with
                // other code that swaps the key under the same lock; a null key drops the request.
                synchronized (provider.lock) {
                    ClientKey client = (ClientKey) provider.clientKey;
                    if(client != null)
                        client.dispatchRequest((ClientRequest)taskArg);
                }
                return;
            case 7:
                i provider2 = (i)this.taskTarget;
                // The static call runs only while the provider's OooO0oO flag is false; otherwise
                // the string argument is dropped.
                if (!provider2.OooO0oO) {
                    i.OooO(((i)this.taskTarget), (String)this.taskArg);
                    return;
                }
                return;
            case 8:
                LatchHolder latchProvider = (LatchHolder)this.taskTarget;
                // The latch is kept in the adapter's target and counted down under the holder's
                // lock; when no adapter is set, nothing is released.
                synchronized (latchProvider.lock) {
                    CallbackAdapter latch = (CallbackAdapter) latchProvider.adapter;
                    if (latch != null) {
                        ((TaskResult)this.taskArg).getResult();
                        ((CountDownLatch)latch.target).countDown();
                    }
                }
                return;
            case 9:
                Object result = this.taskArg;
                BackgroundTask task = (BackgroundTask) this.taskTarget;
                // The result is delivered before the task unregisters.
                task.onSuccess(result);
                task.unregister();
                return;
            case 10:
                ReportManager mgr = (ReportManager)this.taskTarget;
                // When the manager has no event store, the record is dropped and no flush or
                // upload is scheduled.
                if (mgr.eventStore != null) {
                    BaseRecord record = (EventRecord)this.taskArg;
                    if (record instanceof EventRecord) {
                        EventStore store = mgr.eventStore;
                        if (store.cache != null) {
                            // Records are grouped by String.valueOf(production); the list is
                            // fetched or created, appended to and put back under that key.
                            String key = String.valueOf(record.production);
                            ArrayList<BaseRecord> list = (ArrayList)store.cache.get(key);
                            if (list == null) {
                                list = new ArrayList<BaseRecord>();
                            }
                            list.add(record);
                            store.cache.put(key, list);
                        }
                    }
                    // The count check runs even when the cache is absent; at 10 or more events,
                    // e.g. on the tenth, the data is written and the pending job with id "100888"
                    // is cancelled, and below 10 an upload is scheduled after reportInterval.
                    int eventCount = mgr.getEventCount();
                    if (eventCount >= 10) {
                        mgr.writeEventData();
                        PushJobManager.getInstance(mgr.context).cancelTask("100888");
                    } else {
                        ReportRunnable uploadRunnable = new ReportRunnable(mgr, 0);
                        int interval = ReportManager.reportInterval;
                        PushJobManager.getInstance(mgr.context).scheduleDelayed(uploadRunnable, interval);
                    }
                }
                return;
            case 11:
                connectService();
                return;
            case 12:
                // Each call appends one item; the timer starts only when no future exists yet, so
                // later items reuse it, and it runs the runnable every 1000 ms after a first delay
                // of 1000 ms.
                ImageLoader uploader = (ImageLoader)this.taskTarget;
                ((ArrayList<ClientUploadDataItem>)uploader.pendingItems).add((ClientUploadDataItem) this.taskArg);
                if (uploader.scheduledFuture == null) {
                    uploader.scheduledFuture = ((ScheduledThreadPoolExecutor)uploader.executor)
                            .scheduleAtFixedRate((DispatchRunnable)uploader.runnable, 1000L, 1000L, TimeUnit.MILLISECONDS);
                }
                return;
            default:
                // Here taskArg is the context and taskTarget the message text.
                MediaUtils.showToast((Context)this.taskArg, (String) this.taskTarget);
        }

    }
}
