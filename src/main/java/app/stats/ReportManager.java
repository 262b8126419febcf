/*
 * Acts as a process-wide singleton that reacts to push packet results by scheduling report jobs,
 * stores report status values in shared preferences, and assembles the report services. The
 * context comes from the first getInstance call and is read by every other method; buildServices
 * throws if it is missing. Inside buildServices the config supplier is built first. The receiver
 * and job manager derived from it are then shared by the job factory, the uploader and the
 * restorer.
 */
package app.stats;

import android.content.Context;
import android.content.SharedPreferences;

import app.banner.supply.ValueSupplier;
import app.callback.PushCallbacks;
import app.component.Defaults;
import app.component.ServiceFactory;
import app.component.ServiceGroup;
import app.loader.DefaultLoader;
import app.loader.Loader;
import app.loader.LoaderParams;
import app.loader.ModuleConfig;
import app.supplier.ConstantSupplier;
import app.supplier.PushCommandHandler;
import app.sync.ReportRestorer;
import app.timing.SharedPools;
import app.identifier.IdentifierManager;
import app.signature2.ProxyHelper;
import app.upload.ReportUploader;

public final class ReportManager implements ModuleConfig, ResultCallback, PacketFilter {
    public static volatile ReportManager instance;
    public Context context;

    /**
     * Uses double-checked locking on the volatile field. Only the first caller's context is
     * stored, even a null one, and later contexts are ignored.
     */
    public static ReportManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    ReportManager reportManager = new ReportManager();
                    reportManager.context = context;
                    instance = reportManager;
                }
            }
        }
        return instance;
    }

    @Override
    public final void onResult(PushPacket pushPacket) {
        // A type-0 packet tagged "PING" schedules a PendingRequest with last argument 2. Anything
        // else, including a null packet, schedules one with 0. Both cases need sampling enabled,
        // use no delay, and capture the current time and connectivity.
        if (pushPacket == null || pushPacket.appInfo.type != 0 || !"PING".equals(pushPacket.appInfo.tag)) {
            if (SamplingSwitchHelper.isSamplingEnabled(this.context)) {
                long currentTimeMillis = System.currentTimeMillis();
                boolean connected = NetworkUtils.isConnected(this.context);
                PushJobManager.getInstance(this.context).schedule2(new PendingRequest(this.context, currentTimeMillis, connected, 0), 0);
                return;
            }
            return;
        }
        if (SamplingSwitchHelper.isSamplingEnabled(this.context)) {
            long currentTimeMillis2 = System.currentTimeMillis();
            boolean connected2 = NetworkUtils.isConnected(this.context);
            PushJobManager.getInstance(this.context).schedule2(new PendingRequest(this.context, currentTimeMillis2, connected2, 2), 0);
        }
    }

    public final synchronized void saveLong(String str, long j) {
        // Mode 4 is Context.MODE_MULTI_PROCESS. commit writes synchronously, and the method lock
        // serializes writers within this process.
        SharedPreferences.Editor edit = this.context.getSharedPreferences("sp_client_report_status", 4).edit();
        edit.putLong(str, j);
        edit.commit();
    }

    // Wires the report services and their shared suppliers together.
    public ServiceGroup buildServices() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ServiceGroup services = new ServiceGroup();
        services.mainExecutor = PushCommandHandler.create(Defaults.mainExecutor);
        ConstantSupplier contextSupplier = new ConstantSupplier(context);
        // config must be assigned before the next steps, because the callbacks, the receiver, the
        // job manager and the uploader all read it.
        services.config = contextSupplier;
        PushCallbacks pushCallbacks = new PushCallbacks(contextSupplier);
        services.callbacks = PushCommandHandler.create(new CallbackHolder(contextSupplier, pushCallbacks));
        ConstantSupplier config = services.config;
        com.xiaomi.push.service.o0000O00_2 pushService = new com.xiaomi.push.service.o0000O00_2(config);
        CompatAdapter compatAdapter = new CompatAdapter(config, 8);
        // One receiver supplier wraps the service and the adapter together. It is reused as the
        // job manager's tasks and as the uploader's receiver, guard and store.
        ValueSupplier receiver = PushCommandHandler.create(new ServiceFactory(pushService, compatAdapter));
        services.receiver = receiver;
        ReportPatcher reportPatcher = new ReportPatcher();
        ConstantSupplier jobConfig = services.config;
        IdentifierManager jobCache = SharedPools.valueCache;
        // Fields are assigned directly instead of through a constructor. This same job manager
        // instance is passed to the job factory, the uploader and the restorer.
        PushJobManager pushJobManager = new PushJobManager();
        pushJobManager.scheduler = jobConfig;
        pushJobManager.tasks = receiver;
        pushJobManager.lock = reportPatcher;
        pushJobManager.prefs = jobCache;
        ValueSupplier mainExecutor = services.mainExecutor;
        ValueSupplier callbacks = services.callbacks;
        ServiceFactory jobFactory = new ServiceFactory(mainExecutor, callbacks, pushJobManager, receiver, receiver);
        ProxyHelper bufferCache = SharedPools.bufferPool;
        IdentifierManager valueCache = SharedPools.valueCache;
        ReportUploader uploader = new ReportUploader();
        uploader.config = jobConfig;
        uploader.callbacks = callbacks;
        uploader.receiver = receiver;
        uploader.jobManager = pushJobManager;
        uploader.executor = mainExecutor;
        uploader.guard = receiver;
        uploader.bufferCache = bufferCache;
        uploader.valueCache = valueCache;
        uploader.store = receiver;
        ReportRestorer restorer = new ReportRestorer(mainExecutor, receiver, pushJobManager, receiver);
        // clientReporter bundles the job factory, uploader and restorer behind one supplier,
        // created through PushCommandHandler.create like mainExecutor, callbacks and receiver.
        services.clientReporter = PushCommandHandler.create(new ServiceFactory(jobFactory, uploader, restorer));
        return services;
    }

    @Override
    public Loader createLoader(LoaderParams loaderParams) {
        // Ignores loaderParams and returns a new DefaultLoader on each call.
        return new DefaultLoader(this.context, 1);
    }
}
