// Stand-in for the Pangle SDK's context-access helper (api.plugin.bh): plain pass-throughs to the Context's own
// preferences and directories.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class bh_2 {

    public static SharedPreferences bh(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    /** The app's private files directory. */
    public static File do__5(Context context) {
        return context.getFilesDir();
    }

    /** The app's external files directory of the given type (null when storage is absent). */
    public static File do__6(Context context, String type) {
        return context.getExternalFilesDir(type);
    }

    /** A directory by path (made when missing). */
    public static File do__7(Context context, String path, int mode) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
