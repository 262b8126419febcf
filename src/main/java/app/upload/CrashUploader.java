/*
 * Posts a crash JSON object to uploadUrl. Before posting, it saves a copy as anr_<nanoTime>.npth
 * in the CrashLogJava directory under crash storage. That copy is deleted only when the post
 * returns code 0, so a failed upload leaves it on disk. The singleton is created on first use with
 * NpthGlobals.appContext.
 */
package app.upload;

import push.manifest.ManifestChecker;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import app.solbevik.NpthGlobals;

import app.solbevik.CrashStorage;

import app.storage.FileUtils;

import org.json.JSONObject;

public final class CrashUploader {
    public static volatile CrashUploader instance;
    public volatile Context context;
    /** Where crash reports are posted: the "npth.upload.url" setting, this machine by default. */
    public static String uploadUrl = System.getProperty("npth.upload.url", "http://127.0.0.1:8080/apm/collect/crash");

    public static CrashUploader getInstance() {
        if (instance == null) {
            Context context2 = NpthGlobals.appContext;
            CrashUploader crashUploader = new CrashUploader();
            crashUploader.context = context2;
            instance = crashUploader;
        }
        return instance;
    }

    public final void upload(JSONObject jSONObject) {
        boolean z;
        // A null or empty object is neither saved nor sent.
        if (jSONObject != null && jSONObject.length() > 0) {
            try {
                NpthGlobals.config.refresh();
                Context context2 = this.context;
                File file = new File(CrashStorage.getRootDir(context2), "CrashLogJava");
                // For example, a nanoTime of 123456 gives "anr_123456.npth", a name that
                // FileSuffixFilter mode 0 accepts. An empty returned path means there is no file
                // to delete later.
                String str = FileUtils.writeJson(jSONObject, "anr_" + String.valueOf(System.nanoTime()) + ".npth", file);
                // The scene field is added after the write call and goes into the posted body.
                jSONObject.put("upload_scene", "direct");
                // Only a result code of 0 counts as success.
                if (ManifestChecker.postText(uploadUrl, jSONObject.toString(), true).code == 0) {
                    z = true;
                } else {
                    z = false;
                }
                // The saved copy is only needed while the upload has not succeeded.
                if (z && !TextUtils.isEmpty(str)) {
                    File file3 = new File(str);
                    if (file3.exists()) {
                        file3.delete();
                    }
                }
            } catch (Throwable unused2) {
            }
        }
    }
}
