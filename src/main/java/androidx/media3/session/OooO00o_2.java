/*
 * Deferred Runnable that holds a selector and up to five untyped slots. When run, it casts the
 * slots to the types the chosen case expects and passes them to one static helper of a session
 * class. The generic constructor fills the slots in argument order with the selector last. The
 * typed constructor fixes selector 0. Because casts happen only inside run(), a wrong pairing of
 * selector and slot contents shows up as a ClassCastException when the task runs, not when it is
 * built.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.ConditionVariable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import collect.ResultBatch;

public final class OooO00o_2 implements Runnable {
    // Selects which delegate run() calls.
    public final int OooO0O0;
    /**
     * Every case passes this slot as the helper's first argument: the manager, stub, callback or
     * Context that the call works on.
     */
    public final Object OooO0OO;

    /**
     * Slots are filled strictly in argument order and the selector comes last. Callers must place
     * objects where the chosen case reads them.
     */
    public OooO00o_2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
        this.OooO0Oo = obj2;
        this.OooO0o0 = obj3;
        this.OooO0o = obj4;
        this.OooO0oO = obj5;
    }

    public final Object OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    /**
     * The last two arguments are stored crosswise: the record goes into OooO0oO and the second
     * AtomicBoolean into OooO0o. Case 0 reads them back from those same slots, so the helper
     * receives them in constructor order.
     */
    public OooO00o_2(ConnectedControllersManager manager, ConnectedControllersManager.AsyncCommand asyncCommand, AtomicBoolean atomicBoolean, ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord, AtomicBoolean atomicBoolean2) {
        this.OooO0O0 = 0;
        this.OooO0OO = manager;
        this.OooO0Oo = asyncCommand;
        this.OooO0o0 = atomicBoolean;
        this.OooO0oO = connectedControllerRecord;
        this.OooO0o = atomicBoolean2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 4 are listed; every larger selector falls to the default, which builds a
        // SessionToken-related call from a Context.
        switch (this.OooO0O0) {
            case 0:
                ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord = (ConnectedControllersManager.ConnectedControllerRecord) this.OooO0oO;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.OooO0o;
                ConnectedControllersManager.OooO00o((ConnectedControllersManager) this.OooO0OO, (ConnectedControllersManager.AsyncCommand) this.OooO0Oo, (AtomicBoolean) this.OooO0o0, connectedControllerRecord, atomicBoolean);
                return;
            case 1:
                ResultBatch resultBatch = (ResultBatch) this.OooO0o0;
                // The slots are passed in declaration order: AtomicInteger, ResultBatch,
                // ArrayList, then the future.
                MediaLibraryServiceLegacyStub.OooO0oO((MediaLibraryServiceLegacyStub) this.OooO0OO, (AtomicInteger) this.OooO0Oo, resultBatch, (ArrayList) this.OooO0o, (com.google.common.util.concurrent.o0O0O00_2) this.OooO0oO);
                return;
            case 2:
                MediaLibraryService.LibraryParams libraryParams = (MediaLibraryService.LibraryParams) this.OooO0o;
                ConditionVariable conditionVariable = (ConditionVariable) this.OooO0oO;
                MediaLibraryServiceLegacyStub.OooOOo0((MediaLibraryServiceLegacyStub) this.OooO0OO, (AtomicReference) this.OooO0Oo, (MediaSession.ControllerInfo) this.OooO0o0, libraryParams, conditionVariable);
                return;
            case 3:
                Bundle bundle = (Bundle) this.OooO0o;
                MediaController mediaController = (MediaController) this.OooO0oO;
                // Slot order here is session, String, Bundle, then controller; the String and
                // Bundle come from the third and fourth slots.
                MediaNotificationManager.OooO0Oo((MediaNotificationManager) this.OooO0OO, (MediaSession) this.OooO0Oo, (String) this.OooO0o0, bundle, mediaController);
                return;
            case 4:
                List list = (List) this.OooO0o0;
                ArrayList arrayList = (ArrayList) this.OooO0o;
                MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.OooO00o((MediaSessionLegacyStub.ControllerLegacyCbForBroadcast) this.OooO0OO, (AtomicInteger) this.OooO0Oo, list, arrayList, (Timeline) this.OooO0oO);
                return;
            default:
                MediaControllerCompat mediaControllerCompat = (MediaControllerCompat) this.OooO0o;
                com.google.common.util.concurrent.o0O0O00_2 future = (com.google.common.util.concurrent.o0O0O00_2) this.OooO0oO;
                // Used only for selectors of 5 and above. The Context, package String and compat
                // token come from the first three slots.
                SessionToken.OooO00o((Context) this.OooO0OO, (String) this.OooO0Oo, (MediaSessionCompat.Token) this.OooO0o0, mediaControllerCompat, future);
                return;
        }
    }
}
