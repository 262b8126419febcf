/*
 * Provides static helpers for checks, logging, preferences and class loading. The checks throw
 * with formatted messages, and the logging helpers prefix their tags. The preferences helpers read
 * and write the "yd_share_data" file. The class-loader lookup works in two steps: getClassLoader
 * caches the result of getThreadContextClassLoader, which caches the "GmsDynamite" thread that
 * findOrCreateLoaderThread finds or starts. getSerializableMap copies an Integer map out of a
 * Bundle.
 */
package dynamite.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.compose.ui.graphics.vector.OooO00o_2;

import com.google.android.gms.internal.cast.o000O_2;

import java.io.Closeable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import app.notify.CommonUtils;

public abstract class DynamiteLoaderUtils {
    /**
     * Volatile, so a value written under the class lock is visible to threads that read the field
     * directly. A null result is not kept, so the next call tries the lookup again.
     */
    public static volatile ClassLoader cachedClassLoader = null;
    /**
     * Stays null until findOrCreateLoaderThread returns a thread, and the lookup is repeated until
     * then.
     */
    public static volatile Thread loaderThread = null;

    /**
     * Valid indexes run from 0 to size-1. For example, with size 3, index 3 fails with "must be
     * less than size". A negative index is reported first, even if the size is also negative. A
     * negative size with a non-negative index throws IllegalArgumentException rather than
     * IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        String msg;
        if (index < 0 || index >= size) {
            if (index < 0) {
                msg = CommonUtils.formatMessage("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                StringBuilder sb = new StringBuilder(26);
                sb.append("negative size: ");
                sb.append(size);
                throw new IllegalArgumentException(sb.toString());
            } else {
                msg = CommonUtils.formatMessage("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    /**
     * Joins the fixed prefix and the tag through OooO00o_2.OooOO0O; logInfo and logError use the
     * result as their log tag.
     */
    public static String prefixTag(String tag) {
        String str = "SecurityComp10200303: ";
        String prefixed = tag;
        return OooO00o_2.OooOO0O(str, prefixed);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(prefixTag(tag), msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(prefixTag(tag), msg);
    }

    /**
     * Stores timeStart under "timeend" in private mode (0). apply writes in the background, so the
     * call does not block.
     */
    public static void setTimeEnd(Context context, long timeStart) {
        context.getSharedPreferences("yd_share_data", 0).edit().putLong("timeend", timeStart).apply();
    }

    public static void saveShareData(Context context, String key, String data) {
        context.getSharedPreferences("yd_share_data", 0).edit().putString(key, data).apply();
    }

    /**
     * Returns an empty string, not null, when the key has never been saved.
     */
    public static String getShareData(Context context, String key) {
        return context.getSharedPreferences("yd_share_data", 0).getString(key, "");
    }

    /**
     * Only builds the message and expects the caller to know the position is out of range. A
     * negative position is reported first; otherwise, a negative size throws
     * IllegalArgumentException from this method.
     */
    public static String badPositionMessage(int position, int size, String desc) {
        if (position < 0) {
            return CommonUtils.formatMessage("%s (%s) must not be negative", desc, Integer.valueOf(position));
        } else if (size >= 0) {
            return CommonUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(position), Integer.valueOf(size));
        } else {
            StringBuilder sb = new StringBuilder(26);
            sb.append("negative size: ");
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * The long is boxed and passed as the only format argument for the template.
     */
    public static void checkArgument(long errorMessageArgs, String errorMessageTemplate, boolean expression) {
        if (!expression) {
            Object[] objArr = {Long.valueOf(errorMessageArgs)};
            throw new IllegalArgumentException(CommonUtils.formatMessage(errorMessageTemplate, objArr));
        }
    }

    public static void checkNotNull(Object empty, String msg) {
        if (empty == null) {
            throw new NullPointerException(msg);
        }
    }

    public static void checkState(boolean b, String str) {
        if (!b) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Unlike checkElementIndex, this allows index == size. With size 3, index 3 passes and 4
     * fails.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionMessage(index, size, "index"));
        }
    }

    /**
     * For start=2, end=1, size=5, both bounds lie in 0..5, so the message reports that end 1 is
     * less than start 2. For start=6, end=7, size=5, the start index is reported first.
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? badPositionMessage(start, size, "start index") : (end < 0 || end > size) ? badPositionMessage(end, size, "end index") : CommonUtils.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Does nothing for null and swallows any Throwable from close, including Errors.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * All three synchronized statics share the class lock. Nested calls re-enter that lock and do
     * not block each other.
     */
    public static synchronized ClassLoader getClassLoader() {
        if (cachedClassLoader != null) {
            return cachedClassLoader;
        }
        cachedClassLoader = getThreadContextClassLoader();
        return cachedClassLoader;
    }

    /**
     * Applies the LAX policy only while callable.call runs. The finally block restores the saved
     * policy even if the callable throws, and the exception then propagates unchanged.
     */
    public static <T> T runWithLaxStrictMode(Callable<T> callable) throws Exception {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    // Returns the context class loader of the shared "GmsDynamite" loader thread.
    public static synchronized ClassLoader getThreadContextClassLoader() {
        ClassLoader classLoader;
        // Caches the thread after the first successful lookup. A null result is returned and not
        // cached.
        if (loaderThread == null) {
            loaderThread = findOrCreateLoaderThread();
            if (loaderThread == null) {
                return null;
            }
        }
        classLoader = null;
        // Reads the context class loader while holding the thread object's lock. A
        // SecurityException is logged, and null is returned.
        synchronized (loaderThread) {
            try {
                classLoader = loaderThread.getContextClassLoader();
            } catch (SecurityException e) {
                String valueOf = String.valueOf(e.getMessage());
                Log.w("DynamiteLoaderV2CL", valueOf.length() != 0 ? "Failed to get thread context classloader ".concat(valueOf) : new String("Failed to get thread context classloader "));
            }
        }
        return classLoader;
    }

    // Looks up the "GmsDynamite" thread in the "dynamiteLoader" group under the main thread's group,
    // creating the group and the thread when they do not exist yet.
    public static synchronized Thread findOrCreateLoaderThread() {
        Thread thread;
        // Uses the main looper thread's group, so every caller searches the same group whichever
        // thread it runs on.
        ThreadGroup mainThreadGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (mainThreadGroup == null) {
            return null;
        }
        // Synchronizing on Void.class also excludes any other code that locks the same class
        // object during the search and creation.
        synchronized (Void.class) {
            thread = null;
            try {
                ThreadGroup dynamiteLoaderGroup = null;
                // The arrays are sized from the active counts. enumerate copies at most that many
                // items and also recurses into subgroups, so a matching group or thread at any
                // depth is found.
                ThreadGroup[] groups = new ThreadGroup[mainThreadGroup.activeGroupCount()];
                mainThreadGroup.enumerate(groups);
                int i = 0;
                while (true) {
                    if (i >= groups.length) {
                        break;
                    } else if ("dynamiteLoader".equals(groups[i].getName())) {
                        dynamiteLoaderGroup = groups[i];
                        break;
                    } else {
                        i++;
                    }
                }
                if (dynamiteLoaderGroup == null) {
                    // A newly created group has no threads, so the search below finds nothing and
                    // a new thread is started.
                    dynamiteLoaderGroup = new ThreadGroup(mainThreadGroup, "dynamiteLoader");
                }
                Thread[] threads = new Thread[dynamiteLoaderGroup.activeCount()];
                dynamiteLoaderGroup.enumerate(threads);
                int i2 = 0;
                while (true) {
                    if (i2 >= threads.length) {
                        break;
                    } else if ("GmsDynamite".equals(threads[i2].getName())) {
                        thread = threads[i2];
                        break;
                    } else {
                        i2++;
                    }
                }
                if (thread == null) {
                    thread = new DynamiteLoaderThread(dynamiteLoaderGroup, "GmsDynamite");
                    // Clears the new thread's context class loader before start.
                    // getThreadContextClassLoader later reads that loader from this thread.
                    thread.setContextClassLoader(null);
                    thread.start();
                }
            } catch (SecurityException e) {
                String valueOf = String.valueOf(e.getMessage());
                Log.w("DynamiteLoaderV2CL", valueOf.length() != 0 ? "Failed to enumerate thread/threadgroup ".concat(valueOf) : new String("Failed to enumerate thread/threadgroup "));
                // On a SecurityException, returns whatever thread was found so far, which may be
                // null.
                return thread;
            }
        }
        return thread;
    }

    /**
     * Returns o000O_2.OooO0oo when the key is absent or holds null. Otherwise it copies only
     * entries whose key and value are both non-null, so {1→2, 3→null} becomes {1→2}, and wraps the
     * copy as unmodifiable. The cast to Map, and the casts to Integer when copying, throw
     * ClassCastException for other types.
     */
    public static Map getSerializableMap(Bundle castReceiverCustomConfigBundle, String key) {
        Map<Integer, Integer> originalMap = (Map) castReceiverCustomConfigBundle.getSerializable(key);
        if (originalMap == null) {
            return o000O_2.OooO0oo;
        }
        HashMap<Integer, Integer> result = new HashMap<>();
        for (Map.Entry<Integer, Integer> entry : originalMap.entrySet()) {
            if (!(entry == null || entry.getKey() == null || entry.getValue() == null)) {
                result.put((Integer) entry.getKey(), (Integer) entry.getValue());
            }
        }
        return Collections.unmodifiableMap(result);
    }
}
