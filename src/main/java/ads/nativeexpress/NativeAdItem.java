package ads.nativeexpress;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/** One loaded GDT native (unified) ad as handed to the mediation layer. */
public final class NativeAdItem {
    public boolean active;
    public Function<SparseArray<Object>, Object> handler;
    public NativeUnifiedADData adData;
}
