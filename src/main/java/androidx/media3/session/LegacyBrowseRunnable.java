/*
 * Defers a call into MediaLibraryServiceLegacyStub with a controller, a
 * MediaBrowserServiceCompat.Result, a Bundle and a String. Three constructors take these same
 * values in different orders, and that order alone fixes type. Type in turn chooses among OooO0o0,
 * OooOO0o and OooO0Oo in run. Every branch passes the arguments in the same order, so only the
 * target method differs.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media.MediaBrowserServiceCompat;

public final class LegacyBrowseRunnable implements Runnable {
    public final MediaSession.ControllerInfo controllerInfo;
    public final Bundle extras;
    public final String query;
    public final MediaBrowserServiceCompat.Result result;
    public final MediaLibraryServiceLegacyStub stub;
    // Set by the constructor overload; selects the legacy stub call to run.
    public final int type;

    @Override // java.lang.Runnable
    public final void run() {
        // Type 2 has no case of its own and is handled by the default branch, reaching OooO0Oo.
        switch (this.type) {
            case 0:
                MediaLibraryServiceLegacyStub.OooO0o0(this.stub, this.controllerInfo, this.result, this.extras, this.query);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.OooOO0o(this.stub, this.controllerInfo, this.result, this.extras, this.query);
                return;
            default:
                MediaLibraryServiceLegacyStub.OooO0Oo(this.stub, this.controllerInfo, this.result, this.extras, this.query);
                return;
        }
    }

    /**
     * Controller, result, bundle, string order sets type 1, dispatching to OooOO0o.
     */
    public LegacyBrowseRunnable(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, Bundle bundle, String str) {
        this.type = 1;
        this.stub = mediaLibraryServiceLegacyStub;
        this.controllerInfo = controllerInfo;
        this.result = result;
        this.extras = bundle;
        this.query = str;
    }

    /**
     * Controller, result, string, bundle order sets type 2, dispatching to OooO0Oo.
     */
    public LegacyBrowseRunnable(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, String str, Bundle bundle) {
        this.type = 2;
        this.stub = mediaLibraryServiceLegacyStub;
        this.controllerInfo = controllerInfo;
        this.result = result;
        this.query = str;
        this.extras = bundle;
    }

    /**
     * Putting the string before the controller sets type 0, dispatching to OooO0o0.
     */
    public LegacyBrowseRunnable(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, String str, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, Bundle bundle) {
        this.type = 0;
        this.stub = mediaLibraryServiceLegacyStub;
        this.query = str;
        this.controllerInfo = controllerInfo;
        this.result = result;
        this.extras = bundle;
    }
}
