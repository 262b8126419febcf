/*
 * Holds two untyped slots and reinterprets them in each interface method, so one class serves as a
 * media-size callback, a two-way logger, a disk-cache encoder wrapper, a Retrofit call adapter, a
 * fetcher supplier and a delayed task-queue poller. Each method casts firstSlot and secondSlot to
 * the type it needs, so an instance only works for the methods that match how its slots were
 * filled. The shared instance from getInstance owns a queue of TimedTask entries seeded with a
 * StartupPost. schedulePoll posts a SerialTaskRunner to the main job queue's handler while that
 * queue is non-empty, and scheduleDrain schedules it again once the head entry reports ready.
 */
package app.stats;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.banner.supply.ValueSupplier;
import app.bitmap.BitmapResource;
import app.cache.CacheOptions;
import app.cache.DiskCache;
import app.callback.ResultCallback;
import app.cast.CommonUtils;
import app.fetch.DefaultFetcher;
import app.fetch.ServiceConfig;
import app.log.LogSink;
import app.media.MediaResult;
import app.request.RequestHandler;
import ad.bridge.gdt.BackgroundTask;
import app.ui.dispatch.CacheEditor;
import bitmap.pool.BitmapPool;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.CallAdapter;
import app.reflect.HiddenMembers;

public final class CallbackHolder implements DiskCache, ValueSupplier, ResultCallback, LogSink, CallAdapter {
        /**
         * Volatile so that the double-checked locking in getInstance publishes a fully constructed
         * holder to other threads.
         */
        public static volatile CallbackHolder instance;
        /**
         * What these hold depends on the caller: each method casts them to its own expected type,
         * so a slot holding the wrong type fails with ClassCastException inside that method.
         */
        public Object firstSlot, secondSlot;

        public CallbackHolder(Object first, Object second) {
                super();
                this.firstSlot = first;
                this.secondSlot = second;
        }

        /**
         * Creates the shared holder at most once, then rebinds secondSlot to the given context on
         * every call, so the most recent caller's context is the one kept.
         */
        public static CallbackHolder getInstance(Context context) {

                if (instance == null) {
                    synchronized (CallbackHolder.class) {
                        if (instance == null) {
                            // Code 0 takes the default branch of the (Context, int) constructor,
                            // which seeds the task queue and schedules the first poll with no
                            // delay.
                            instance = new CallbackHolder(context, 0);
                        }
                    }
                }

                instance.secondSlot = context;
                return instance;
        }

        /**
         * Copies only positive dimensions from the MediaResult onto the LocalMedia in firstSlot,
         * then reports the LocalMedia's resulting size. For example, media at 640x360 with a
         * result of width 0 and height 480 becomes 640x480, and the callback receives {640, 480}.
         */
        @Override
        public void onResult(Object result) {
                MediaResult media = (MediaResult) result;
                int i = media.width;
                LocalMedia mMedia = (LocalMedia) firstSlot;
                if (i > 0) {
                    mMedia.setWidth(i);
                }

                int w = media.height;
                if (w > 0) {
                    mMedia.setHeight(w);
                }

                ResultCallback mResultCallback = (ResultCallback) secondSlot;
                if (mResultCallback != null) {
                    mResultCallback.onResult(new int[]{mMedia.getWidth(), mMedia.getHeight()});
                }
        }

        @Override
        public Type responseType() {
                return (Type) firstSlot;
        }

        /**
         * Forwards to firstSlot and then to secondSlot, skipping whichever slot is null; log below
         * follows the same pattern.
         */
        @Override
        public void error(String str, Throwable th) {
                LogSink mLogSink = (LogSink) firstSlot;
                if (mLogSink != null) {
                    mLogSink.error(str, th);
                }

                LogSink mLogSink2 = (LogSink) secondSlot;
                if (mLogSink2 != null) {
                    mLogSink2.error(str, th);
                }
        }

        @Override
        public int getSize(CacheOptions cacheOptions) {
            // Size calculation is passed unchanged to the wrapped cache in secondSlot.
            return ((DiskCache) secondSlot).getSize(cacheOptions);
        }

        /**
         * Expects data to be a RequestHandler whose value is a BitmapDrawable. The extracted
         * bitmap is rewrapped as a BitmapResource tied to the pool in firstSlot, and then the
         * wrapped cache in secondSlot writes it.
         */
        @Override
        public boolean writeToFile(Object data, File file, CacheOptions cacheOptions) {
                RequestHandler handle = (RequestHandler) data;
                Bitmap bitmap = ((BitmapDrawable) handle.get()).getBitmap();
                BitmapResource resc = new BitmapResource(bitmap, (BitmapPool) firstSlot);
                return ((DiskCache) secondSlot).writeToFile(resc, file, cacheOptions);
        }

        @Override
        public Object adapt(Call call) {
                // The parameter-type array and the argument order (executor, then call) must match
                // the constructor that is looked up by name.
                Executor executor = (Executor) secondSlot;
                // Without an executor the call is returned unadapted.
                // DefaultCallAdapterFactory.ExecutorCallbackCall is package-private in retrofit2
                return executor != null ? HiddenMembers.construct("retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall", new Class<?>[] {Executor.class, Call.class}, executor, call) : call;
        }

        /**
         * Only peeks and never removes, so the head entry stays queued. A poll is scheduled after
         * delayMs only when that head exists and reports ready; an empty queue or a head that is
         * not ready schedules nothing.
         */
        public void scheduleDrain(long delayMs) {
                TimedTask post = ((ConcurrentLinkedQueue<TimedTask>) this.firstSlot).peek();
                if (post != null && post.isReady()) {
                    this.schedulePoll(delayMs);
                }
        }

        /**
         * Wraps the payload under the keys success, random (the string in secondSlot), code and
         * status, and hands the result to the CacheEditor in firstSlot. If any put throws
         * JSONException, the exception is swallowed and no callback is sent.
         */
        public void sendResponse(boolean success, JSONObject payload, String message) {
            JSONObject result = new JSONObject();
            try {
                result.put("success", success).put("random", (String) this.secondSlot).put("code", payload).put("status", message);

                CacheEditor editor = (CacheEditor) this.firstSlot;
                editor.sendCallback(result);
            }
            catch (JSONException ignored) {
            }
        }

        /**
         * Wraps a SerialTaskRunner for this holder in a BackgroundTask and posts it to the main
         * job queue's handler after l milliseconds; an empty queue posts nothing.
         */
        public void schedulePoll(long l) {
                ConcurrentLinkedQueue<TimedTask> queue = (ConcurrentLinkedQueue<TimedTask>) this.firstSlot;
                if (!queue.isEmpty()) {
                    SerialTaskRunner runner = new SerialTaskRunner(this);
                    JobQueue jobQueue = MainThreadHolder.mainQueue;
                    BackgroundTask jobTask = new BackgroundTask(runner, jobQueue, 11);
                    jobQueue.handler.postDelayed(jobTask, l);
                }
        }

        /**
         * Builds a new DefaultFetcher on every call from the Context supplied by firstSlot and the
         * ServiceConfig supplied by secondSlot, querying both suppliers each time.
         */
        @Override
        public Object get() {
                Object obj1;
                ValueSupplier mSupplier = (ValueSupplier) firstSlot;
                obj1 = mSupplier.get();
                Context mContext = (Context) obj1;

                obj1 = ((ValueSupplier) secondSlot).get();
                ServiceConfig mConfig = (ServiceConfig) obj1;

                return new DefaultFetcher(mContext, mConfig);
        }

        @Override
        public void log(String message) {

                LogSink sink = (LogSink) firstSlot;
                if (sink != null) {
                    sink.log(message);
                }


                LogSink sink2 = (LogSink) secondSlot;
                if (sink2 != null) {
                    sink2.log(message);
                }
        }

        /**
         * secondSlot receives the string that sendResponse later emits under the random key.
         */
        public CallbackHolder(String string, CommonUtils jSONObject, com.xiaomi.push.service.o00O0O0O_2 callback) {
                super();
                this.secondSlot = string;
                this.firstSlot = jSONObject;
        }

        /**
         * Code 9 stores the context in secondSlot and a cache name in firstSlot. Any other code
         * builds the polling queue, seeds it with a StartupPost and schedules an immediate poll,
         * so construction itself posts work to the main job queue.
         */
        public CallbackHolder(Context context, int code) {
                switch (code) {
                    case 9:
                        secondSlot = context;
                        firstSlot = "image_manager_disk_cache";
                        break;
                    default:
                        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
                        this.firstSlot = queue;
                        this.secondSlot = context;
                        queue.add(new StartupPost(this));
                        this.schedulePoll(0L);
                        break;
                }
        }

        /**
         * Leaves both slots null; error and log skip null sinks.
         */
        public CallbackHolder() {}
}
