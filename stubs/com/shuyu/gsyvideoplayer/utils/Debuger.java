// Stand-in for GSYVideoPlayer's Debuger (not served): error lines to logcat.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfError(String message) {
        Log.e("GSYVideoPlayer", String.valueOf(message));
    }
}
