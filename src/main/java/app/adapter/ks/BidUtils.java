package app.adapter.ks;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.ks.base.utils.MediationValueUtil;
import com.kwad.sdk.api.KsNativeAd;

import java.util.Map;
import java.util.function.Function;

/**
 * Bidding and conversion helpers of the KS adapter: the mediation's interaction type for a KS one,
 * the view binder behind a bridge function, and the fields of the win/loss maps (key 8006).
 */
public final class BidUtils {
    static final String KEY_WIN_ECPM = "win_ecpm";
    static final String KEY_LOSE_ECPM = "lose_ecpm";
    static final String KEY_LOSE_REASON = "bidding_lose_reason";
    static final String KEY_ADN_TYPE = "adn_type";
    static final String KEY_ADN_NAME = "adn_name";

    private BidUtils() {
    }

    /** KS 1 (download) is the mediation's 4, KS 2 (landing page) its 3; anything else -1. */
    public static int toBidType(int ksInteractionType) {
        if (ksInteractionType == 1) {
            return 4;
        }
        if (ksInteractionType == 2) {
            return 3;
        }
        return -1;
    }

    /** Asks the bridge function (id 8072) for the view binder it carries; null when it has none. */
    public static MediationViewBinder toSparseFunction(Function<SparseArray<Object>, Object> function) {
        if (function == null) {
            return null;
        }
        SparseArray<Object> request = new SparseArray<>();
        request.put(-99999987, 8072);
        request.put(-99999985, MediationViewBinder.class);
        return MediationValueUtil.objectValue(function.apply(request), MediationViewBinder.class, null);
    }

    public static boolean isBidWin(KsNativeAd ad) {
        return ad != null;
    }

    public static boolean isBidLose(KsNativeAd ad) {
        return ad != null;
    }

    private static long number(Map map, String key) {
        Object v = map.get(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v != null ? (long) Double.parseDouble(v.toString()) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static long getBidEcpm(Map map) {
        return number(map, KEY_WIN_ECPM);
    }

    public static long getLoseBidEcpm(Map map) {
        return number(map, KEY_LOSE_ECPM);
    }

    public static int getWinEcpm(Map map) {
        return (int) number(map, KEY_WIN_ECPM);
    }

    public static int getFailureCode(Map map) {
        return (int) number(map, KEY_LOSE_REASON);
    }

    public static int getAdnType(Map map) {
        return (int) number(map, KEY_ADN_TYPE);
    }

    public static String getAdnName(Map map) {
        Object v = map.get(KEY_ADN_NAME);
        return v != null ? v.toString() : null;
    }
}
