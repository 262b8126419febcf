// Stand-in for the Toaster library's ToastUtils (not served): shows a short Android Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {}

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) return;
        final Context context = application != null ? application : currentApplication();
        if (context == null) return;
        final CharSequence message = text;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else MAIN.post(r);
    }

    public static void show(int resId) {
        Context context = application != null ? application : currentApplication();
        if (context != null) show(context.getString(resId));
    }

    public static void show(Object object) {
        show(object == null ? "null" : object.toString());
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
