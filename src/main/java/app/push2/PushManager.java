/*
 * Keeps two process-wide singletons that share one set of untyped fields. The one built by init
 * serves crash reporting: context, config and handler hold a Context, an ActivityTracker and an
 * HttpResult, and callbacks caches one CrashReportFiller per CrashType. The one built by
 * getInstance holds a RegistrationInfo in config, loaded from a SharedPreferences file; each
 * setter updates that object and commits the same values to the file. Every method casts the
 * fields to the types its constructor stored there, so a method works only on the instance that
 * set them up.
 */
package app.push2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

import app.diagnostics.ActivityTracker;
import app.diagnostics.CrashReportFiller;
import app.dispatch.BaseDispatcher;
import app.dispatch.Dispatcher;
import app.dispatch.RequestHandler;
import app.dispatch.ResponseInfo;
import app.dispatch.WeakCallbackRef;
import app.key.Key2;
import app.log.PushLogger;
import app.solbevik.CrashType;
import app.payload.ReportParams;
import app.receiver.ReceiverWrapper;
import app.stats.AppInfoHelper;
import app.stats.AppInfoUtils;
import app.upload.HttpResult;

public final class PushManager {

    /**
     * Set only by init; volatile so other threads see the manager after it is assigned.
     */
    public static volatile PushManager crashInstance;
    /**
     * Created lazily by getInstance; volatile is what lets the double-checked locking there hand
     * out a fully constructed object.
     */
    public static volatile PushManager instance;
    // Holds a different object depending on which of the two instances this is.
    public Object handler;
    public Object context;
    public Object config;
    public Serializable callbacks;

    //region Crash

    /**
     * Sets up the shared crash-reporting instance once.
     *
     * @param context Context.
     */
    public static void init(Context context) {
        // Second and later calls return at once, so the context from the first call is the one
        // kept.
        if (crashInstance != null) {
            return;
        }

        PushManager manager = new PushManager();
        manager.callbacks = new HashMap<>();
        manager.context = context;

        ActivityTracker activityTracker = new ActivityTracker(context);
        manager.config = activityTracker;

        // One HttpResult is given to the battery receiver and also stored as handler, so every
        // CrashReportFiller created later shares it.
        HttpResult worker = new HttpResult();
        // Any failure to register the receiver is swallowed, and setup still finishes and
        // publishes the manager.
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            BroadcastReceiver receiver = new ReceiverWrapper(worker, 1);
            context.registerReceiver(receiver, filter);
        } catch (Throwable throwable) {
            // ignored
        }

        manager.handler = worker;
        // Assigned last, after every field is set.
        crashInstance = manager;
    }

    /**
     * On the first call for a type, a filler is built and cached; later calls reuse it. Example:
     * the first JAVA call creates a filler with last argument 2 and stores it, and a second JAVA
     * call takes it from the map. A type other than JAVA, ANR or CUSTOM_JAVA gets no filler, so
     * params comes back unchanged.
     */
    public ReportParams wrapWithProcessor(CrashType type, ReportParams params) {
        HashMap map = (HashMap) this.callbacks;
        CrashReportFiller processor = (CrashReportFiller) map.get(type);
        if (processor == null) {
            HttpResult worker = (HttpResult) this.handler;
            ActivityTracker tracker = (ActivityTracker) this.config;
            Context appContext = (Context) this.context;
            switch (type) {
                case JAVA:
                    processor = new CrashReportFiller(CrashType.JAVA, appContext, tracker, worker, 2);
                    break;
                case ANR:
                    processor = new CrashReportFiller(CrashType.ANR, appContext, tracker, worker, 0);
                    break;
                case CUSTOM_JAVA:
                    processor = new CrashReportFiller(CrashType.CUSTOM_JAVA, appContext, tracker, worker, 1);
                    break;
                default:
                    break;
            }
            // Only a built filler is cached, so an unsupported type finds nothing in the map on
            // every call.
            if (processor != null) {
                map.put(type, processor);
            }
        }
        return processor != null ? processor.fillReport(params) : params;
    }

    //endregion

    public PushManager(Context context) {
        // In-memory defaults come first; the preference reads below use the same defaults, so a
        // fresh install keeps them.
        this.context = context;
        this.config = new RegistrationInfo();
        ((RegistrationInfo)this.config).valid = true;
        ((RegistrationInfo)this.config).paused = false;
        ((RegistrationInfo)this.config).envType = 1;
        ((RegistrationInfo)this.config).context = context;
        this.callbacks = new HashMap<>();

        SharedPreferences sharedPrefs = getPreferences(context);
        ((RegistrationInfo)this.config).appId = sharedPrefs.getString("appId", (String)null);
        ((RegistrationInfo)this.config).appToken = sharedPrefs.getString("appToken", (String)null);
        ((RegistrationInfo)this.config).regId = sharedPrefs.getString("regId", (String)null);
        ((RegistrationInfo)this.config).regSec = sharedPrefs.getString("regSec", (String)null);
        ((RegistrationInfo)this.config).devId = sharedPrefs.getString("devId", (String)null);
        // A stored device id with one of the known prefixes is replaced by a fresh one.
        if(!TextUtils.isEmpty(((RegistrationInfo)this.config).devId)) {
            String token = ((RegistrationInfo)this.config).devId;
            String defaultValue = AppInfoUtils.defaultId;
            boolean invalid = false;
            if(!TextUtils.isEmpty(token)) {

                // The first matching prefix ends the loop.
                for(int tokenPrefix = 0; tokenPrefix < AppInfoUtils.devIdPrefixes.length; ++tokenPrefix) {
                    if(token.startsWith(AppInfoUtils.devIdPrefixes[tokenPrefix])) {
                        invalid = true;
                        break;
                    }
                }


                // On a match, a new id from getDeviceId replaces the stored one in memory and is
                // committed at once, so later launches read the new id.
                if(invalid) {
                    ((RegistrationInfo)this.config).devId = AppInfoUtils.getDeviceId(context);
                    sharedPrefs.edit().putString("devId", ((RegistrationInfo)this.config).devId).commit();
                }
            }
        }
        ((RegistrationInfo)this.config).vName = sharedPrefs.getString("vName", (String)null);
        ((RegistrationInfo)this.config).valid = sharedPrefs.getBoolean("valid", true);
        ((RegistrationInfo)this.config).paused = sharedPrefs.getBoolean("paused", false);
        ((RegistrationInfo)this.config).envType = sharedPrefs.getInt("envType", 1);
        ((RegistrationInfo)this.config).regResource = sharedPrefs.getString("regResource", (String)null);
        RegistrationInfo regInfo = (RegistrationInfo)this.config;
        sharedPrefs.getString("appRegion", (String)null);
        regInfo.getClass();
    }

    public PushManager() {
    }

    /**
     * Validity is decided by RegistrationInfo.isValid; a false result is logged before returning.
     */
    public boolean checkInitialized() {
        if(!((RegistrationInfo)this.config).isValid()) {
            PushLogger.logDebug("Don\'t send message before initialization succeeded!");
            return false;
        } else {
            return true;
        }
    }

    public void setPaused(boolean paused) {
        ((RegistrationInfo)this.config).paused = paused;
        // commit writes synchronously, so the paused flag is on disk before the method returns.
        getPreferences((Context) this.context).edit().putBoolean("paused", paused).commit();
    }

    public boolean hasCredentials() {
        // All four values must be non-empty; devId and vName are not checked.
        return !TextUtils.isEmpty(((RegistrationInfo)this.config).appId) && !TextUtils.isEmpty(((RegistrationInfo)this.config).appToken) && !TextUtils.isEmpty(((RegistrationInfo)this.config).regId) && !TextUtils.isEmpty(((RegistrationInfo)this.config).regSec);
    }

    public void clearAccount() {
        RegistrationInfo regInfo = (RegistrationInfo) this.config;

        // Clears the whole preference file, including regResource and appRegion. The in-memory
        // regResource is not reset below, so it keeps its value.
        getPreferences(regInfo.context).edit().clear().commit();

        regInfo.appId = null;
        regInfo.appToken = null;
        regInfo.regId = null;
        regInfo.regSec = null;
        regInfo.devId = null;
        regInfo.vName = null;
        regInfo.valid = false;
        regInfo.paused = false;
        // envType returns to 1, the same default the constructor uses.
        regInfo.envType = 1;
    }

    /**
     * Writes only the app credentials and resource; regId and regSec are untouched, so
     * hasCredentials stays false until saveRegInfo has also run.
     */
    public void saveAppCredentials(String appId, String appToken, String regResource) {
        RegistrationInfo regInfo = (RegistrationInfo) this.config;
        regInfo.appId = appId;
        regInfo.appToken = appToken;
        regInfo.regResource = regResource;

        SharedPreferences.Editor editor = getPreferences(regInfo.context).edit();

        editor.putString("appId", regInfo.appId);
        editor.putString("appToken", appToken);
        editor.putString("regResource", regResource);

        editor.commit();
    }

    public void saveRegInfo(String token, String secret, String region) {
        RegistrationInfo regInfo = (RegistrationInfo) this.config;
        regInfo.regId = token;
        regInfo.regSec = secret;
        // The device id and version name are recomputed at registration, so the stored values
        // match the current device and app.
        regInfo.devId = AppInfoUtils.getDeviceId(regInfo.context);
        regInfo.vName = AppInfoHelper.getVersionName(regInfo.context, regInfo.context.getPackageName());
        regInfo.valid = true;

        SharedPreferences.Editor editor = getPreferences(regInfo.context).edit();

        editor.putString("regId", token);
        editor.putString("regSec", secret);
        editor.putString("devId", regInfo.devId);
        editor.putString("vName", AppInfoHelper.getVersionName(regInfo.context, regInfo.context.getPackageName()));
        editor.putBoolean("valid", true);
        // The region is only persisted; RegistrationInfo gets no field for it here.
        editor.putString("appRegion", region);

        editor.commit();
    }

    public static SharedPreferences getPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Every read and write in this class uses this one file,
        // so the clear in clearAccount removes all of it.
        return context.getSharedPreferences("mipush", 0);
    }

    /**
     * The preference is written first, then the in-memory copy.
     */
    public void setAppVersion(String version) {
        SharedPreferences prefs = getPreferences((Context) this.context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("vName", version);
        editor.commit();
        ((RegistrationInfo) this.config).vName = version;
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating one. A context passed on later calls is ignored.
     */
    public static PushManager getInstance(Context context) {
        if(instance == null) {
            synchronized(PushManager.class) {
                if(instance == null) {
                    instance = new PushManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * Synchronized with the removal in onWeakRefCleared, so map changes don't interleave. When a
     * key is reused, the old reference is cleared and its handler detached.
     */
    public synchronized void putWeakCallback(Key2 key, ResponseInfo callback) {
        WeakCallbackRef reference = new WeakCallbackRef(key, callback, (ReferenceQueue) this.config);
        WeakCallbackRef existed = (WeakCallbackRef) ((HashMap) this.callbacks).put(key, reference);
        if(existed != null) {
            existed.requestHandler = null;
            existed.clear();
        }

    }

    /**
     * The map entry is removed under the lock, but the dispatch happens after the lock is
     * released. Dispatch goes ahead only when the reference is marked success and still has a
     * handler; otherwise the method returns after the removal.
     */
    public void onWeakRefCleared(WeakCallbackRef reference) {
        RequestHandler callback = null;
        synchronized(this) {
            ((HashMap) this.callbacks).remove(reference.key);
            if(reference.success && reference.requestHandler != null) {
                callback = reference.requestHandler;
            } else {
                return;
            }
        }

        // The response is built from the saved handler and the reference's key, then dispatched
        // under that same key.
        ResponseInfo info = new ResponseInfo(callback, true, false, reference.key, (Dispatcher) this.handler);
        Dispatcher dispatcher = (Dispatcher) this.handler;
        ((BaseDispatcher) dispatcher).dispatch(reference.key, info);
    }
}
