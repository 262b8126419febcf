// Stand-in for the Toaster library's ToastUtils (not served): shows the text as a plain Android toast.
package com.hjq.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.common.frame.utils.Utils;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) return;
        Runnable r = () -> Toast.makeText(Utils.INSTANCE.getApp(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
