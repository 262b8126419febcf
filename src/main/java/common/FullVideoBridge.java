package common;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

/** A GDT full-screen video ad as the mediation layer sees it: events go to mGMAd. */
public class FullVideoBridge extends MediationBaseAdBridge {
    public FullVideoBridge(Function<SparseArray<Object>, Object> gmAd) {
        super(gmAd);
    }
}
