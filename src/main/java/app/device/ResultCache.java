/*
 * Process-wide cache of task results keyed by int, each stamped with SystemClock.elapsedRealtime
 * when stored. fetch returns a cached value when getCached finds it young enough and the
 * ValidityChecker accepts it. Otherwise it runs the Callable inline, or on a shared 16-thread pool
 * under a timeout, and stores the result with put. The map is created lazily by put, so lookups
 * miss until the first store.
 */
package app.device;

import crash.LogContext;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.cast.CommonUtils;

public abstract class ResultCache {
    public static final ExecutorService executor = Executors.newFixedThreadPool(16);
    public static ConcurrentHashMap cache;

    public static Pair getCached(int i, long duration, TimeUnit timeUnit) {
        ConcurrentHashMap concurrentHashMap = cache;
        if (concurrentHashMap == null) {
            // 如果缓存为空，返回无效标记
            return new Pair(false, null);
        }
        // 尝试从缓存中获取指定键的值
        Pair pair = (Pair) concurrentHashMap.get(i);
        if (pair == null) {
            // 如果缓存中不存在指定的键，返回无效标记
            return new Pair(false, null);
        }
        // 从Pair中获取存储的时间戳
        Long savedTime = (Long) pair.first;
        // 获取当前系统时间
        long currentTime = SystemClock.elapsedRealtime();
        // 将传入的时间长度转换为毫秒
        long millis = TimeUnit.MILLISECONDS.convert(duration, timeUnit);
        // Example: a value stored at 10,000 ms with maxAge 5 s allows 5000 ms. At 15,000 the age
        // of 5000 is not greater, so it is valid; at 15,001 it is stale.
        if (savedTime == null || currentTime - savedTime > millis) {
            // 如果存储的时间戳为空或者当前时间与存储时间的差大于指定的毫秒数，返回无效标记
            return new Pair(false, null);
        } else {
            // 否则，返回一个标记为有效的Pair和从缓存中获取的值
            return new Pair(true, pair.second);
        }
    }

    public static Object fetch(int i, long maxAge, TimeUnit timeUnit, ValidityChecker filter, Callable newTask, boolean async, long timeout, TimeUnit timeoutUnit, LogContext logger, boolean rejectMainThread) {
        Object result;
        try {
            Pair cached = getCached(i, maxAge, timeUnit);
            if ((Boolean) cached.first && filter.check(cached.second).booleanValue()) {
                // 如果缓存已存在且有效，则返回缓存值
                Objects.toString(cached.second);
                return cached.second;
            }
            // Only a miss is refused on the main thread; a valid cached value is still returned
            // there.
            if (rejectMainThread && Thread.currentThread() == Looper.getMainLooper().getThread()) {
                // 如果缓存无效且在主线程中，记录事件
                CommonUtils.reportEvent(logger, "biz", "ch_get_main", i + "");
                return null;
            }
            // 如果缓存无效且不在主线程中，则执行任务或提交到线程池
            if (async) {
                // 使用线程池异步执行任务
                Future futureTask = executor.submit(newTask);
                // On timeout the catch below makes the caller get null, but the submitted task is
                // not cancelled and keeps a pool thread busy.
                result = futureTask.get(timeout, timeoutUnit);
            } else {
                // 不使用线程池，直接执行任务
                result = newTask.call();
            }
            // A null result is cached as well, and a later lookup returns it as valid if the
            // checker accepts it.
            put(i, result);
        } catch (Throwable e) {
            // 捕获所有异常并记录错误
            StringWriter stringWriter = new StringWriter();
            e.printStackTrace(new PrintWriter(stringWriter));
            stringWriter.toString();
            CommonUtils.reportError(logger, "biz", "ch_get_e|" + i, e);
            return null;
        }
        // 返回任务结果
        Objects.toString(result);
        return result;
    }

    /**
     * Synchronized so that two first calls cannot each create a map and lose one entry.
     */
    public static synchronized void put(int key, Object value) {
        if (cache == null) {
            cache = new ConcurrentHashMap();
        }
        cache.put(key, new Pair(SystemClock.elapsedRealtime(), value));
    }
}
