package app.solbevik;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import app.monitor.FileSuffixFilter;
import app.upload.CrashUploader;

/**
 * The task CommonUtils.init posts once the SDK is set up: crash files (.npth) left by an earlier
 * run are sent through CrashUploader, and each one is removed once it has been handed over.
 */
public final class PushTextUtils implements Runnable {
    public final Context context;
    public final boolean wishApp;
    public final int kind;

    public PushTextUtils(Context context, boolean wishApp, int kind) {
        this.context = context;
        this.wishApp = wishApp;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            File dir = new File(CrashStorage.getRootDir(context), "CrashLogJava");
            File[] files = dir.listFiles(new FileSuffixFilter(0));
            if (files == null) {
                return;
            }
            for (File file : files) {
                JSONObject json = readJson(file);
                // The leftover is removed first: upload saves its own copy while it sends.
                file.delete();
                if (json != null) {
                    CrashUploader.getInstance().upload(json);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    static JSONObject readJson(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
