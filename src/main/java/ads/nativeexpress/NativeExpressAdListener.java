/*
 * Receives the ad SDK's native express callbacks and relays them as SparseArray messages, either
 * to the manager or to a per-ad callback. onADLoaded wraps each loaded view in a
 * NativeExpressAdItem, records it in the manager's shared itemMap keyed by that view, and passes
 * the batch to the manager callback. Later exposure, click, close and render callbacks look the
 * view up in that map and forward an event to the item's own callback. onADClosed removes the
 * entry and destroys the view, so later events for that view find no item and are dropped.
 */
package ads.nativeexpress;

import app.util.AppUtils;
import common.Assertions;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeExpressAdListener implements NativeExpressAD.NativeExpressADListener {

    /**
     * Shared state (callback, itemMap) is read from the manager on every callback, not copied
     * here, so changes the manager makes are seen immediately.
     */
    public final NativeExpressAdManager manager;

    public NativeExpressAdListener(final NativeExpressAdManager manager) {
        super();

        this.manager = manager;
    }

    @Override
    public void onADLoaded(final List<NativeExpressADView> list) {
        AppUtils.logDebug("onADLoaded express list = " + list + " list.size = " + (list != null ? list.size() : 0));

        final NativeExpressAdManager manager = this.manager;
        // With no manager callback or a null list nothing is recorded, so later per-view events
        // for those views find no item and are ignored.
        if (manager.callback != null && list != null) {
            final SparseArray sparseArray = new SparseArray();

            final List<NativeExpressAdItem> itemList = new ArrayList<>(list.size());
            // Created lazily on the first delivered load and reused afterwards; items from earlier
            // loads stay in it until their view is closed.
            if (manager.itemMap == null) {
                manager.itemMap = new ConcurrentHashMap<>();
            }
            for (final NativeExpressADView adView : list) {
                final NativeExpressAdItem item = new NativeExpressAdItem();
                // The item's callback is not set here, so per-view events reach it only after
                // other code assigns item.callback.
                item.exposed = false;
                item.manager = manager;
                item.adView = adView;

                itemList.add(item);
                manager.itemMap.put(adView, item);
            }
            // An empty list is still delivered, as a message with zero items.
            sparseArray.put(50015, itemList);
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);

            manager.callback.apply(sparseArray);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        AppUtils.logDebug("onNoAD adError = " + error);

        // Load failures go through the manager's static handler instead of any item callback.
        NativeExpressAdManager.handleError(manager, error);
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        AppUtils.logDebug("onADExposure nativeExpressADView = " + nativeExpressADView);

        // Each handler returns at the first missing link: no map, no item for this view, or no
        // callback on the item.
        final ConcurrentHashMap map = manager.itemMap;
        if (map == null) {
            return;
        }

        final NativeExpressAdItem item = (NativeExpressAdItem) map.get(nativeExpressADView);
        if (item == null) {
            return;
        }

        if (item.callback == null) {
            return;
        }

        final SparseArray sparseArray = new SparseArray();
        // Exposure, click, close and render-fail messages share this shape and differ only in the
        // first code passed to putEvent.
        Assertions.putEvent(60009, sparseArray, -99999987, -99999985, Void.class);

        item.callback.apply(sparseArray);
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        AppUtils.logDebug("onADClicked nativeExpressADView = " + nativeExpressADView);

        final ConcurrentHashMap map = manager.itemMap;
        if (map == null) {
            return;
        }

        final NativeExpressAdItem item = (NativeExpressAdItem) map.get(nativeExpressADView);
        if (item == null) {
            return;
        }

        if (item.callback == null) {
            return;
        }

        final SparseArray sparseArray = new SparseArray();
        Assertions.putEvent(60004, sparseArray, -99999987, -99999985, Void.class);

        item.callback.apply(sparseArray);
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        AppUtils.logDebug("onADClosed nativeExpressADView = " + nativeExpressADView);

        final NativeExpressAdManager manager = this.manager;
        final ConcurrentHashMap map = manager.itemMap;
        if (map != null) {
            final NativeExpressAdItem item = (NativeExpressAdItem) map.get(nativeExpressADView);
            if (item != null && item.callback != null) {
                final SparseArray sparseArray = new SparseArray();
                Assertions.putEvent(60006, sparseArray, -99999987, -99999985, Void.class);

                item.callback.apply(sparseArray);
            }

            // Removal runs even when the item or its callback was missing, so a closed view never
            // stays in the map.
            manager.itemMap.remove(nativeExpressADView);
        }

        // The view is destroyed even when no map exists yet.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {}

    @Override
    public void onRenderFail(final NativeExpressADView nativeExpressADView) {
        AppUtils.logDebug("onRenderFail nativeExpressADView = " + nativeExpressADView);

        final ConcurrentHashMap map = manager.itemMap;
        if (map == null) {
            return;
        }

        final NativeExpressAdItem item = (NativeExpressAdItem) map.get(nativeExpressADView);
        if (item == null) {
            return;
        }

        if (item.callback == null) {
            return;
        }

        final SparseArray sparseArray = new SparseArray();
        Assertions.putEvent(60016, sparseArray, -99999987, -99999985, Void.class);

        item.callback.apply(sparseArray);
    }

    @Override
    public void onRenderSuccess(final NativeExpressADView nativeExpressADView) {
        AppUtils.logDebug("onRenderSuccess nativeExpressADView = " + nativeExpressADView);

        final ConcurrentHashMap map = manager.itemMap;
        if (map == null) {
            return;
        }

        final NativeExpressAdItem item = (NativeExpressAdItem) map.get(nativeExpressADView);
        if (item == null) {
            return;
        }

        if (item.callback == null) {
            return;
        }

        final SparseArray sparseArray = new SparseArray();
        Assertions.putEvent(60017, sparseArray, -99999987, -99999985, Void.class);
        // Render success adds two extra entries, -1 and -2, that the other per-view events do not
        // carry.
        sparseArray.put(50014, -1);
        sparseArray.put(50016, -2);

        item.callback.apply(sparseArray);
    }
}
