package adn;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT interstitial video ad as handed to the mediation bridge; events go to eventCallback. */
public class VideoAd {
    public Function<SparseArray<Object>, Object> eventCallback;
}
