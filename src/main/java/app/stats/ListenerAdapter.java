/*
 * Lets one class serve many unrelated callback roles by keeping a per-role object in target and
 * casting it inside each callback, so every instance must be built with the object its role
 * expects or the first callback throws ClassCastException. Ad callbacks turn SDK events into
 * SparseArray events passed to a listener's apply method. Cast callbacks complete pending
 * requests, start the remote display or seek. The Retrofit callbacks settle a CompletableFuture.
 * The no-arg constructor, reached through getInstance, instead fills target and iqProviders with
 * provider maps parsed from XML resources, while fromHandler queues DeviceIdTask objects that
 * flushPendingPosts later posts.
 */
package app.stats;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import client.ClientKey;

import listener.ChangeListener;
import picture.PreviewEventListener;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import app.bus.dispatch.CallbackAdapter;
import app.cast.SeekRequest;
import app.cast.tracks.PendingRequest;
import app.cast.tracks.RemoteMediaClient;
import app.cast.tracks.MediaChannelResult;
import app.cast.ui.UiMediaController;
import app.cast2.MediaParseResult;
import app.cast2.RequestCallback;
import app.cast2.TagLogger;
import datasource.ContentUriDataSource;
import datasource.UriDataSource;
import app.device2.DeviceIdTask;
import app.solbevik.NpthGlobals;
import helper.Helpers;
import app.push.PushHelper2;
import ad.bridge.gdt.AdMediaAdapter;
import common.FullVideoBridge;
import app.util.AppUtils;
import api.client.Preconditions;
import connection.ServiceConnectionTracker;
import resource.RequestHandler;
import options.CacheOptions;
import wrapper.ResourcesRequestHandler;
import ads.NativeExpressAdHolder;
import ads.NativeExpressListener;
import ads.RewardHolder;

import codec.ActivityCallbacks;
import codec.EncoderAdapter;
import codec.EncoderFactory;
import codec.EncoderOptions;
import codec.Encoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

// Shared adapter; the object held in target differs for each of the roles implemented here.
public final class ListenerAdapter implements UnifiedInterstitialMediaListener, ObjectConstructor, EncoderFactory, ActivityCallbacks, ClientKey, completion.ConnectionCallback, RequestCallback, ChangeListener, PreviewEventListener, status.StatusListener, UnifiedBannerADListener, ADRewardListener, Callback {
    /**
     * Lazily filled by getInstance with an adapter from the no-arg constructor, so it carries the
     * two provider maps rather than a callback target.
     */
    public static ListenerAdapter instance;
    /**
     * In the no-arg constructor this is the extension provider map, in fromHandler an ArrayList of
     * DeviceIdTask, and otherwise the object passed to the one-argument constructor.
     */
    public Object target;
    // The IQ provider map the no-arg constructor fills.
    public Object iqProviders;

    /**
     * No type check is made here, so a target of the wrong type only fails when a callback casts
     * it.
     */
    public ListenerAdapter(Object target) {
        this.target = target;
    }

    /**
     * Synchronized so concurrent first calls build a single instance; that first caller also pays
     * for scanning and parsing every provider resource on its own thread.
     */
    public static synchronized ListenerAdapter getInstance() {
        if (instance == null) {
            instance = new ListenerAdapter();
        }
        return instance;
    }

    public static ListenerAdapter fromHandler(Handler handler) {
        // The int constructor is used so the provider scan of the no-arg constructor is skipped;
        // target is then replaced by the task list.
        ListenerAdapter pending = new ListenerAdapter(0);
        java.util.ArrayList<DeviceIdTask> tasks = new java.util.ArrayList<>(3);
        pending.target = tasks;
        // Nothing is posted yet; the task waits until flushPendingPosts runs.
        tasks.add(new DeviceIdTask(handler));
        return pending;
    }


    /**
     * Wraps each name as an empty tag and joins them, e.g. elementName "query" and namespace "ns"
     * give "<query/><ns/>"; a null elementName gives "<null/>" and the namespace part is left out.
     */
    public static String buildKey(String elementName, String namespace) {
        StringBuilder key = new StringBuilder()
                .append("<")
                .append(elementName)
                .append("/>");
        if (elementName != null) {
            key.append("<")
                    .append(namespace)
                    .append("/>");
        }
        return key.toString();
    }

    @Override
    public void onVideoReady(long duration) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {
        com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        FullVideoBridge bridge = (FullVideoBridge) this.target;
        // When mGMAd is null the completion is only logged and not forwarded; otherwise an event
        // with code 1026 and no extra fields is applied.
        if (bridge.mGMAd != null) {
            android.util.SparseArray<Object> map = new android.util.SparseArray<>();
            common.Assertions.putEvent(1026, map, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(map);
        }
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoError(AdError adError) {
        com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
        FullVideoBridge bridge = (FullVideoBridge) this.target;
        // Both the listener and the error must be present; the event with code 1021 then also
        // carries the error message under key 8015 and the error code under key 8014.
        if (bridge.mGMAd != null && adError != null) {
            android.util.SparseArray<Object> map = new android.util.SparseArray<>();
            common.Assertions.putEvent(1021, map, -99999987, -99999985, Void.class);
            map.put(8015, adError.getErrorMsg());
            map.put(8014, adError.getErrorCode());
            bridge.mGMAd.apply(map);
        }
    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public UriDataSource createUriDataSource(Uri uri) {
        // target must be a ContentResolver, which the data source uses to open the given uri.
        return new ContentUriDataSource((ContentResolver) this.target, uri, 0);
    }

    @Override
    public Object construct() {
        // target must be the full generic type, e.g. EnumMap<Color, String>, whose first type
        // argument, Color.class, becomes the key class of the new map.
        Type type = (Type) this.target;
        // A raw EnumMap type has no type arguments to read a key class from, so it is rejected.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        } else {
            Type keyType = ((ParameterizedType) type)
                    .getActualTypeArguments()[0];
            // The key argument must be a concrete class; a type variable or wildcard, as in
            // EnumMap<K, V>, cannot supply one.
            if (!(keyType instanceof Class)) {
                throw new JsonIOException("Invalid EnumMap type: " + type.toString());
            } else {
                return new java.util.EnumMap<>((Class) keyType);
            }
        }
    }

    @Override
    public Encoder createEncoder(EncoderOptions opts) {
        // The options are not passed on; the encoder wraps this adapter itself.
        return new EncoderAdapter(this);
    }

    @Override
    public void onConnectionResult(completion.ConnectionResult connectionResult) {
        // On failure the display, the foreground start and the unbind and field clearing further
        // down are all skipped.
        if (!connectionResult.isSuccess()) {
            TagLogger tagLogger = CastRemoteDisplayLocalService.OooOOoo;
            Object[] args = new Object[0];
            android.util.Log.e(tagLogger.tag, tagLogger.formatMessage("Connection was not successful", args));
            Helpers.dispatchCallback(((CastRemoteDisplayLocalService) this.target).OooO0OO.get());
            CastRemoteDisplayLocalService.stopService();
        } else {
            TagLogger tagLogger = CastRemoteDisplayLocalService.OooOOoo;
            tagLogger.logDebug("startRemoteDisplay successful");
            // Read under the OooOo0 lock; a null OooOo0o is logged as an already cancelled
            // session, so the callback is dispatched and the service stopped before any display is
            // stored.
            synchronized (CastRemoteDisplayLocalService.OooOo0) {
                if (CastRemoteDisplayLocalService.OooOo0o == null) {
                    tagLogger.logDebug("Remote Display started but session already cancelled");
                    Helpers.dispatchCallback(((CastRemoteDisplayLocalService) this.target).OooO0OO.get());
                    CastRemoteDisplayLocalService.stopService();
                    return;
                }
            }

            android.view.Display remoteDisplay = (android.view.Display) connectionResult.getDisplay();
            CastRemoteDisplayLocalService service = (CastRemoteDisplayLocalService) this.target;
            // A success without a display is only logged; the flag reset and the unbind below
            // still run.
            if (remoteDisplay == null) {
                String tag = tagLogger.tag;
                Object[] args = new Object[0];
                android.util.Log.e(tag, tagLogger.formatMessage("Cast Remote Display session created without display", args));
            } else {
                service.OooOO0 = remoteDisplay;
                // When OooO0oO is set, the result of OooO0OO(true) is kept in OooO0o and passed to
                // startForeground under id OooOo00.
                if (service.OooO0oO) {
                    service.OooO0o = service.OooO0OO(true);
                    service.startForeground(CastRemoteDisplayLocalService.OooOo00, service.OooO0o);
                }

                Helpers.dispatchCallback(service.OooO0OO.get());
                // The display was stored just above, so this check passes before OooO00o runs.
                Preconditions.checkNotNull(service.OooOO0, "display is required.");
                service.OooO00o();
            }

            // Reset whether or not a display arrived.
            CastRemoteDisplayLocalService.OooOo0O.set(false);
            if (service.OooOO0O != null && service.OooOO0o != null) {
                // An IllegalArgumentException from unbinding a connection that is already unbound
                // is logged, not rethrown; both fields are cleared afterwards, so a later result
                // skips the unbind.
                try {
                    ServiceConnectionTracker.getInstance().unbindService(service.OooOO0O, service.OooOO0o);
                } catch (java.lang.IllegalArgumentException e) {
                    CastRemoteDisplayLocalService.OooOOoo.logDebug("No need to unbind service, already unbound");
                }
            }

            service.OooOO0o = null;
            service.OooOO0O = null;
        }
    }

    @Override
    public RequestHandler wrapHandler(RequestHandler inner, CacheOptions opts) {
        // A null inner handler yields null instead of a wrapper; otherwise the Resources in target
        // are paired with it.
        return inner == null ? null : new ResourcesRequestHandler((Resources) this.target, inner);
    }

    public void refresh(boolean force) {
        UiMediaController controller = (UiMediaController) this.target;
        // With force false nothing happens; with force true OooO0o0 runs on each observer in
        // iteration order.
        if (force) {
            Iterator iterator = controller.observers.iterator();

            while (iterator.hasNext()) {
                com.google.android.gms.internal.cast.o00000_2 listener = (com.google.android.gms.internal.cast.o00000_2) iterator.next();
                controller.progressTracker.getStreamPosition();
                listener.OooO0o0();
            }
        }

    }

    @Override
    public void onIndexesChanged(Object obj) {
        // obj must be an int[], and target the preview fragment.
        // PictureSelector's access$000 runs the fragment's private changeViewParams(int[]).
        app.reflect.HiddenMembers.call(PictureSelectorPreviewFragment.class, (PictureSelectorPreviewFragment) this.target, "changeViewParams", new Class<?>[]{int[].class}, (int[]) obj);
    }

    @Override
    public void onRequestReplaced(long requestId) {
        // Completes the pending request with status code 2103 and result flag 1; an
        // IllegalStateException means a result was already set, and it is logged instead of
        // rethrown.
        try {
            ((PendingRequest) this.target).setResult(new MediaChannelResult(new Status(2103), 1));
        } catch (java.lang.IllegalStateException e) {
            TagLogger tagLogger = RemoteMediaClient.LOG;
            Object[] args = new Object[0];
            android.util.Log.e(tagLogger.tag, tagLogger.formatMessage("Result already set when calling onRequestReplaced", args), e);
        }
    }

    @Override
    public void onRequestResult(long requestId, int statusCode, MediaParseResult opt) {
        // Same as onRequestReplaced, but with the status code reported by the channel and result
        // flag 2.
        try {
            ((PendingRequest) this.target).setResult(new MediaChannelResult(new Status(statusCode), 2));
        } catch (java.lang.IllegalStateException e) {
            TagLogger tagLogger = RemoteMediaClient.LOG;
            Object[] args = new Object[0];
            android.util.Log.e(tagLogger.tag, tagLogger.formatMessage("Result already set when calling onRequestCompleted", args), e);
        }
    }

    @Override
    public void onPreviewRefresh() {
        // The holder's preview event listener (protected in the library); its back-press handler
        // toggles the preview bar.
        com.luck.picture.lib.adapter.holder.BasePreviewHolder.OnPreviewEventListener callbackAdapter =
                (com.luck.picture.lib.adapter.holder.BasePreviewHolder.OnPreviewEventListener) app.reflect.HiddenMembers.get(
                        com.luck.picture.lib.adapter.holder.BasePreviewHolder.class, (PreviewVideoHolder) this.target,
                        "mPreviewEventListener");
        // When the holder has no listener attached, the refresh does nothing.
        if (callbackAdapter != null) {
            callbackAdapter.onBackPressed();
        }
    }

    /**
     * Posts each queued DeviceIdTask to the handler it was built with, in insertion order; the
     * list is not cleared, so a second call posts the same tasks again.
     */
    public void flushPendingPosts() {
        java.util.ArrayList<DeviceIdTask> pending =
                (java.util.ArrayList<DeviceIdTask>) this.target;
        // The size is read once, so tasks added while this loop runs are not posted in this pass.
        int count = pending.size();
        android.content.Context ctx =
                NpthGlobals.appContext;
        for (int cleared = 0; cleared < count; cleared++) {
            DeviceIdTask current = pending.get(cleared);
            try {
                // Any failure to post one task is swallowed so the remaining tasks are still
                // posted.
                current.handler.post(current);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Called when the seek bar has been changed.
     */
    public void onSeekProgress(com.google.android.gms.cast.framework.media.widget.CastSeekBar seekBar) {
        UiMediaController mediaController = (UiMediaController) this.target;
        int progress = seekBar.getProgress();
        Iterator is = mediaController.observers.iterator();
        while (is.hasNext()) {
            com.google.android.gms.internal.cast.o00000_2 observer = (com.google.android.gms.internal.cast.o00000_2) is.next();
            // Each observer gets its OooO0OO flag set before OooO0o0 runs, whether or not a seek
            // is sent.
            observer.OooO0OO = true;
            observer.OooO0o0();
        }
        RemoteMediaClient remoteClient = mediaController.getRemoteMediaClient();
        boolean success = true;
        // Without a client, or without active media, only the observers are updated and no seek
        // request is sent.
        if (remoteClient != null) {
            boolean ensureConnected = remoteClient.isMediaActive();
            if (ensureConnected) {
                AdMediaAdapter mediaStatus =
                        mediaController.progressTracker;
                // The target is the tracker's stream position plus the bar's progress, e.g. 30000
                // plus 5000 gives 35000.
                long calculateStreamPosition = mediaStatus.getStreamPosition() + ((long) progress);
                // The flag stays true only for a live stream whose target lies near the live edge;
                // any other seek sends false.
                if (!remoteClient.isLiveStream() || !mediaStatus.isNearLiveEdge(calculateStreamPosition)) {
                    success = false;
                }
                remoteClient.sendRequest(new SeekRequest(calculateStreamPosition, success));
            }
        }
    }

    @Override
    public void onADClicked() {
        AppUtils.logDebug("onADClicked ");
        NativeExpressAdHolder adHolder = (NativeExpressAdHolder) this.target;
        NativeExpressListener uh = adHolder.holder;
        // Both the listener holder and its listener must exist; otherwise the click is only logged
        // and no event with code 60004 is sent.
        if (uh != null && uh.listener != null) {
            android.util.SparseArray<Object> evt;
            evt = new android.util.SparseArray<>();
            common.Assertions.putEvent(60004, evt, -99999987, -99999985, Void.class);
            uh.listener.apply(evt);
        }
    }

    @Override
    public void onADClosed() {
        AppUtils.logDebug("onADClosed ");
        NativeExpressAdHolder adHolder = (NativeExpressAdHolder) this.target;
        NativeExpressListener uh = adHolder.holder;
        // Same flow as onADClicked, with event code 60006.
        if (uh != null && uh.listener != null) {
            android.util.SparseArray<Object> evt;
            evt = new android.util.SparseArray<>();
            common.Assertions.putEvent(60006, evt, -99999987, -99999985, Void.class);
            uh.listener.apply(evt);
        }
    }

    @Override
    public void onADExposure() {
        AppUtils.logDebug("onADExposure ");
        NativeExpressAdHolder adHolder = (NativeExpressAdHolder) this.target;
        NativeExpressListener uh = adHolder.holder;
        // Same flow as onADClicked, with event code 60009.
        if (uh != null && uh.listener != null) {
            android.util.SparseArray<Object> evt;
            evt = new android.util.SparseArray<>();
            common.Assertions.putEvent(60009, evt, -99999987, -99999985, Void.class);
            uh.listener.apply(evt);
        }
    }

    @Override
    public void onADLeftApplication() {
        AppUtils.logDebug("onADLeftApplication ");
        NativeExpressAdHolder adHolder = (NativeExpressAdHolder) this.target;
        NativeExpressListener uh = adHolder.holder;
        // Same flow as onADClicked, with event code 60012.
        if (uh != null && uh.listener != null) {
            android.util.SparseArray<Object> evt;
            evt = new android.util.SparseArray<>();
            common.Assertions.putEvent(60012, evt, -99999987, -99999985, Void.class);
            uh.listener.apply(evt);
        }
    }

    @Override
    public void onADReceive() {
        AppUtils.logDebug("onADReceive");
        NativeExpressAdHolder self = (NativeExpressAdHolder) this.target;
        // Reports only when a load callback is waiting; a banner view, when present, gets wrapped
        // in a new NativeExpressListener that replaces the current holder.
        if (self.loadCallback != null) {
            UnifiedBannerView unifiedBannerView = self.view;
            if (unifiedBannerView != null) {
                NativeExpressListener adUnitContainerFragment = new NativeExpressListener();
                adUnitContainerFragment.view = unifiedBannerView;
                self.holder = adUnitContainerFragment;

            }
            // Built by hand instead of through putEvent: 60008 under key -99999987, null under key
            // -99999985 and the holder under key 50005, which stays the previous holder, possibly
            // null, when there is no view.
            android.util.SparseArray<Object> evt = new android.util.SparseArray<>();
            evt.put(-99999987, 60008);
            evt.put(-99999985, null);
            evt.put(50005, self.holder);
            self.loadCallback.apply(evt);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        AppUtils.logDebug("onNoAD adError = " + adError);
        NativeExpressAdHolder self = (NativeExpressAdHolder) this.target;
        // The raw error, possibly null, is handed to notifyLoadFailed along with the holder.
        NativeExpressAdHolder.notifyLoadFailed(self, adError);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ((CompletableFuture<Object>) this
                .target)
                .completeExceptionally(t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        CompletableFuture<Object> future =
                (CompletableFuture) this.target;
        // A status from 200 to 299 completes the future with the response body; any other status
        // fails it with an HttpException that wraps the response.
        if (response.raw().isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onReward(Map map) {
        PushHelper2.logMap("onReward map = ", map);
        RewardHolder holder = (RewardHolder) this.target;
        // The reward map is logged whether or not a listener exists; when one does, it receives
        // the map under key 50010 in an event with code 60007.
        if (holder.listener != null) {
            android.util.SparseArray<Object> evt;
            evt = new android.util.SparseArray<>();
            common.Assertions.putEvent(60007, evt, -99999987, -99999985, Void.class);
            evt.put(50010, map);
            holder.listener.apply(evt);
        }
    }

    // Loads the IQ and extension providers listed in every META-INF/smack.providers on the class path.
    public ListenerAdapter() {
        // Both maps are created before the try, so they exist, possibly empty, even when loading
        // fails.
        ConcurrentHashMap<String, Object> extensionProviders =
                new ConcurrentHashMap<>();
        this.target = extensionProviders;
        ConcurrentHashMap<String, Object> iqProviders =
                new ConcurrentHashMap<>();
        this.iqProviders = iqProviders;
        try {
            // Both this class's loader and the thread's context loader are searched; null loaders
            // are dropped, and if the two are the same loader its resources are read twice, with
            // the containsKey checks keeping the first entry for each key.
            ClassLoader loaders[] = new ClassLoader[]{
                    ListenerAdapter.class.getClassLoader(),
                    Thread.currentThread().getContextClassLoader()
            };
            java.util.ArrayList<ClassLoader> valid = new java.util.ArrayList<>();
            for (int i = 0; i < 2; i++) {
                ClassLoader loader = loaders[i];
                if (loader != null) {
                    valid.add(loader);
                }
            }
            ClassLoader[] usable = valid.toArray(new ClassLoader[valid.size()]);
            for (ClassLoader loader : usable) {
                java.util.Enumeration<java.net.URL> dom =
                        loader.getResources("META-INF/smack.providers");
                while (dom.hasMoreElements()) {
                    java.net.URL url = dom.nextElement();
                    java.io.InputStream stream = null;
                    try {
                        stream = url.openStream();
                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                        XmlPullParser parser = factory.newPullParser();
                        // Namespace processing is switched on before setInput, since XmlPull
                        // features are set before parsing starts.
                        parser.setFeature(
                                "http://xmlpull.org/v1/doc/features.html#process-namespaces",
                                true);
                        parser.setInput(stream, "UTF-8");
                        int event = parser.getEventType();
                        do {
                            if (event == XmlPullParser.START_TAG) {
                                // Each entry is read by position: the two next calls step over the
                                // whitespace and onto the next child tag before each nextText, so
                                // the children must come as element name, namespace and class
                                // name, separated by whitespace.
                                if (parser.getName().equals("iqProvider")) {
                                    parser.next();
                                    parser.next();
                                    String elementName = parser.nextText();
                                    parser.next();
                                    parser.next();
                                    String namespace = parser.nextText();
                                    parser.next();
                                    parser.next();
                                    String className = parser.nextText();
                                    String key = buildKey(elementName, namespace);
                                    // The first provider registered for a key wins; later
                                    // duplicates from other files or loaders are ignored.
                                    if (!iqProviders.containsKey(key)) {
                                        try {
                                            Class<?> candidate = Class.forName(className);
                                            // A provider class is instantiated through its no-arg
                                            // constructor, a type class is stored as the Class
                                            // itself, and any other class is skipped; only
                                            // ClassNotFoundException is caught here, so an
                                            // instantiation failure reaches the outer catch and
                                            // ends loading of all remaining entries.
                                            if (IqProvider.class.isAssignableFrom(candidate)) {
                                                IqProvider instance = (IqProvider) candidate.newInstance();
                                                iqProviders.put(key, instance);
                                            } else if (IqProviderType.class.isAssignableFrom(candidate)) {
                                                iqProviders.put(key, candidate);
                                            }
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else if (parser.getName().equals("extensionProvider")) {
                                    parser.next();
                                    parser.next();
                                    String elementName = parser.nextText();
                                    parser.next();
                                    parser.next();
                                    String namespace = parser.nextText();
                                    parser.next();
                                    parser.next();
                                    String className = parser.nextText();
                                    String key = buildKey(elementName, namespace);
                                    if (!extensionProviders.containsKey(key)) {
                                        try {
                                            Class<?> candidate = Class.forName(className);
                                            // Subclasses of o00O0O0O_2 are stored as instances and
                                            // XmlElement classes as the Class itself, with the
                                            // same first-wins rule and entry layout as iqProvider.
                                            if (com.xiaomi.push.service.o00O0O0O_2.class.isAssignableFrom(candidate)) {
                                                extensionProviders.put(key, candidate.newInstance());
                                            } else if (XmlElement.class.isAssignableFrom(candidate)) {
                                                extensionProviders.put(key, candidate);
                                            }
                                        } catch (ClassNotFoundException e2) {
                                            e2.printStackTrace();
                                        }
                                    }
                                }
                            }
                            // Loops until the end of the document, so every provider entry in one
                            // file is read.
                            event = parser.next();
                        } while (event != XmlPullParser.END_DOCUMENT);
                    } finally {
                        try {
                            stream.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }

        } catch (Exception ex) {
            // Any failure is printed and swallowed, leaving whatever was loaded so far in the two
            // maps.
            ex.printStackTrace();
        }
    }

    /**
     * Leaves target and iqProviders null, so callers such as fromHandler can set target without
     * running the provider scan.
     */
    public ListenerAdapter(int ignored) {
    }
}
