/*
 * Serves two unrelated roles through untyped fields, chosen by constructor. Built with a
 * DiskCache, it edits one ClientManager entry: getFile returns the entry's first file and marks
 * index 0 as written for new entries, and abort completes the edit as failed. Built with e, a tag
 * and a callback id, it sends one JSON result back into the page through a javascript: URL,
 * holding e only weakly.
 */
package app.ui.dispatch;

import android.text.TextUtils;

import androidx.compose.ui.graphics.vector.OooO00o_2;

import com.alipay.sdk.m.x.e;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;

import io.ClientManager;
import io.DiskCache;

import org.json.JSONObject;

public final class CacheEditor {
    public final Object owner;
    public final Serializable written;
    public final Object entry;
    public boolean committed;

    public CacheEditor(DiskCache diskCache, ClientManager entry) {
        this.owner = diskCache;
        this.entry = entry;
        // Entries not yet readable get one flag per value, recording which files a first write
        // produced.
        this.written = entry.readable ? null : new boolean[diskCache.valueCount];
    }

    public File getFile() {
        File file;
        synchronized ((DiskCache) this.owner) {
            ClientManager entry = (ClientManager) this.entry;
            // Only the editor currently registered on the entry may use it; a stale editor throws.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) this.written)[0] = true;
            }
            file = entry.files[0];
            if (!((DiskCache) this.owner).directory.exists()) {
                ((DiskCache) this.owner).directory.mkdirs();
            }
        }
        return file;
    }

    public void abort() {
        DiskCache.complete((DiskCache) this.owner, this, false);
    }

    public CacheEditor(e webContainer, String tag, String callbackId) {
        this.committed = false;
        this.entry = new WeakReference(webContainer);
        this.written = tag;
        this.owner = callbackId;
    }

    public void sendCallback(JSONObject result) {
        if (this.committed) {
            return;
        }
        WeakReference weakReference = (WeakReference) this.entry;
        e webContainer = weakReference == null ? null : (e) weakReference.get();
        if (webContainer == null) {
            return;
        }
        String callbackId;
        // Set before the call is built, so each instance sends at most one callback.
        this.committed = true;
        String rawId = (String) this.owner;
        if (TextUtils.isEmpty(rawId)) {
            callbackId = "";
        } else {
            // Single quotes are stripped from the id and the payload because both sit inside
            // single-quoted JavaScript string literals; for example, the id it's becomes its.
            rawId = rawId.replace("'", "");
            callbackId = rawId;
        }
        String payload = result.toString();
        if (!TextUtils.isEmpty(payload)) {
            payload = payload.replace("'", "");
        }
        webContainer.a(OooO00o_2.OooOOO0("javascript:window.AlipayJSBridge.callBackFromNativeFunc('", callbackId, "','", payload, "');"));
    }
}
