package ads;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT reward ad as the mediation layer sees it: events go to listener. */
public final class RewardHolder {
    public Function<SparseArray<Object>, Object> listener;
}
