/*
 * Wraps one of two deferred jobs in a Runnable, chosen by the constructor used: a banner ad load,
 * or handing a cast message to the handler registered for its namespace. The three Object fields
 * are shared by both jobs and are cast back in run() according to kind, so each field must hold
 * the type that kind expects.
 */
package app.adapter.ks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.google.android.gms.cast.CastDevice;

import app.cast.CastClient;
import app.cast.CastClientCallbacks;
import app.cast.CastMarker;
import app.cast.tracks.RemoteMediaClient;

public final class DispatchTask2 implements Runnable {

    /**
     * Holds the BannerLoadHelper for kind 0 and the message payload string for kind 1.
     */
    public final Object firstArg;
    /**
     * Holds the Context for kind 0 and the CastClientCallbacks for kind 1.
     */
    public final Object secondArg;
    /**
     * Holds the ad slot value set for kind 0 and the namespace string for kind 1.
     */
    public final Object thirdArg;
    // 0: banner ad load, 1: cast namespace message delivery
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            // The application context, not the given one, goes to loadAd; ComponentTracker is
            // called only after loadAd returns, with that same application context.
            case 0 :
                ((BannerLoadHelper) this.firstArg).loadAd(
                    ((Context) this.secondArg).getApplicationContext(),
                    (MediationAdSlotValueSet) this.thirdArg
                );
                ComponentTracker.track(
                    DispatchTask2.class.getName(),
                    ((Context) this.secondArg).getApplicationContext()
                );
                break;
            case 1 :
                final CastClientCallbacks callbacks = (CastClientCallbacks) this.secondArg;
                final String namespace = (String) this.thirdArg;
                final String payloadUtf8 = (String) this.firstArg;
                CastMarker marker;
                // The map lookup holds the lock on the client's callback map; the handler is
                // called after the lock is released.
                synchronized (callbacks.client.messageReceivedCallbacks) {
                    marker = (CastMarker) callbacks.client.messageReceivedCallbacks.get(namespace);
                }
                if (marker != null) {
                    final CastDevice mSelectedDevice = callbacks.client.castDevice;
                    ((RemoteMediaClient) marker).onMessageReceived(payloadUtf8);
                }
                else {
                    // A namespace with no registered handler is only logged at debug level and the
                    // message is dropped; no exception is raised.
                    CastClient.LOG.logDebug(
                        "Discarded message for unknown namespace '%s'",
                        namespace
                    );
                }
        }
    }

    public DispatchTask2(BannerLoadHelper bannerLoadHelper, Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        this.kind = 0;
        this.firstArg = bannerLoadHelper;
        this.secondArg = context;
        this.thirdArg = mediationAdSlotValueSet;
    }

    /**
     * The first String is stored as the namespace (thirdArg) and the second as the payload
     * (firstArg), so callers pass the namespace first.
     */
    public DispatchTask2(CastClientCallbacks callbacks, String str, String str2) {
        this.kind = 1;
        this.secondArg = callbacks;
        this.thirdArg = str;
        this.firstArg = str2;
    }
}
