package adn;

import android.util.SparseArray;

import java.util.function.Function;

/** A loaded GDT reward-video ad as handed to the mediation bridge; events go to eventCallback. */
public class RewardAd {
    public Function<SparseArray<Object>, Object> eventCallback;
}
