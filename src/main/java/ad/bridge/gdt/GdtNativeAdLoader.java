/*
 * Starts a GDT native ad load for a mediation slot. Express slots build a NativeExpressAD that
 * reports to this loader's single GdtExpressAdListener; other slots build a NativeUnifiedAD with a
 * new GdtUnifiedAdListener on each call. Both paths use the application context, apply video
 * duration limits only when they are positive, and request getAdCount() ads.
 */
package ad.bridge.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.HashMap;

public final class GdtNativeAdLoader {
	public static final HashMap cache = new HashMap();
	public boolean loading;
	public final GdtExpressAdListener listener = new GdtExpressAdListener(this);
	public final GdtDrawLoader loader;

	public GdtNativeAdLoader(GdtDrawLoader loader) {
		this.loader = loader;
	}

	/**
	 * Width comes from the slot only when its express width is positive, truncated to int (320.7
	 * gives 320); otherwise the width stays -1. Height is -2 in both cases.
	 */
	public static ADSize buildAdSize(MediationAdSlotValueSet set) {
		ADSize size = new ADSize(-1, -2);
		return set.getExpressWidth() > 0.0F ? new ADSize((int) set.getExpressWidth(), -2) : size;
	}

	public final void loadAd(Context context, MediationAdSlotValueSet set) {
		if (set.isExpress()) {
			Context applicationContext = context.getApplicationContext();
			MediationAdLoaderBaseFunction function = loader;
			// Under server bidding, the loader's adm is passed to the ad constructor.
			boolean serverBidding = function.isServerBidding();
			GdtExpressAdListener adListener = listener;
			NativeExpressAD ad;
			if (serverBidding) {
				ad = new NativeExpressAD(applicationContext, buildAdSize(set), set.getADNId(), adListener, function.getAdm());
			} else {
				ad = new NativeExpressAD(applicationContext, buildAdSize(set), set.getADNId(), adListener);
			}
			int gdtMaxVideoDuration = set.getGdtMaxVideoDuration();
			int gdtMinVideoDuration = set.getGdtMinVideoDuration();
			// A zero or negative duration leaves the ad's own limit untouched.
			if (gdtMinVideoDuration > 0) {
				ad.setMinVideoDuration(gdtMinVideoDuration);
			}
			if (gdtMaxVideoDuration > 0) {
				ad.setMaxVideoDuration(gdtMaxVideoDuration);
			}
			// A video option that is not a VideoOption falls back to a default-built one.
			ad.setVideoOption(set.getGdtVideoOption() instanceof VideoOption ? (VideoOption) set.getGdtVideoOption()
					: new VideoOption.Builder().build());
			ad.loadAD(set.getAdCount());
		} else {
			Context applicationContext = context.getApplicationContext();
			NativeUnifiedAD ad = new NativeUnifiedAD(applicationContext, set.getADNId(),
					new GdtUnifiedAdListener(this, set, applicationContext));
			int gdtMaxVideoDuration = set.getGdtMaxVideoDuration();
			int gdtMinVideoDuration = set.getGdtMinVideoDuration();
			if (gdtMinVideoDuration > 0) {
				ad.setMinVideoDuration(gdtMinVideoDuration);
			}
			if (gdtMaxVideoDuration > 0) {
				ad.setMaxVideoDuration(gdtMaxVideoDuration);
			}
			ad.loadData(set.getAdCount());
		}
	}
}
