package ad.bridge.gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;

import java.util.function.Function;

/**
 * Converts the mediation's bidding values for GDT: the loss reason for sendLossNotification, and
 * the view binder behind a bridge function.
 */
public final class BidConverter {
    private BidConverter() {
    }

    /**
     * Reasons 1 (lower price), 2 (no ad) and 3 (not in the auction) pass through; any other number
     * becomes 10001 (other); a missing or non-numeric reason is -1, meaning no notice is sent.
     */
    public static int toLossReason(Object reason) {
        int value;
        if (reason instanceof Number) {
            value = ((Number) reason).intValue();
        } else if (reason != null) {
            try {
                value = Integer.parseInt(reason.toString().trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        } else {
            return -1;
        }
        return value >= 1 && value <= 3 ? value : 10001;
    }

    /** Asks the bridge function (id 8072) for the view binder it carries; null when it has none. */
    public static MediationViewBinder toViewBinder(Function<SparseArray<Object>, Object> function) {
        if (function == null) {
            return null;
        }
        SparseArray<Object> request = new SparseArray<>();
        request.put(-99999987, 8072);
        request.put(-99999985, MediationViewBinder.class);
        return MediationValueUtil.objectValue(function.apply(request), MediationViewBinder.class, null);
    }
}
