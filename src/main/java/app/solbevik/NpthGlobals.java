/*
 * Static state for the crash setup: CommonUtils.init writes startTime, appContext and config, and
 * getNpthConfig builds npthConfig lazily from appContext.
 */
package app.solbevik;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.bh_2;
import com.xiaomi.push.service.o0000O00_2;

import app.task.ImageLoader;
import media.player.MediaCallbackHandler;

/** 崩溃上报的配置 */
public abstract class NpthGlobals {
    public static final ImageLoader lock;
    /** 记录启动时间 */
    public static long startTime;
    /** 全局的 Context */
    public static Context appContext;
    /** 基础依赖的参数 */
    public static o0000O00_2 config;
    /** 基础依赖的配置 */
    public static volatile MediaCallbackHandler npthConfig = null;

    static {
        lock = new ImageLoader(1);
    }

    /**
     * Double-checked locking on the volatile field builds the handler at most once. appContext is
     * read on first use, so a call before CommonUtils.init passes a null context.
     */
    public static MediaCallbackHandler getNpthConfig() {
        if (npthConfig == null) {
            synchronized (NpthGlobals.class) {
                if (npthConfig != null) {
                    return npthConfig;
                }
                final Context context = appContext;
                MediaCallbackHandler handler = new MediaCallbackHandler(8, false);
                handler.payload = bh_2.bh(context, "npth", 0);
                npthConfig = handler;
            }
        }
        return npthConfig;
    }
}
