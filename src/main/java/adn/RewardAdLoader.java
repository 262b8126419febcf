package adn;

import android.util.SparseArray;

import java.util.function.Function;

/** Loads one reward-video ad: load results go to loadCallback, the ad itself is rewardAd. */
public class RewardAdLoader {
    public Function<SparseArray<Object>, Object> loadCallback;
    public RewardAd rewardAd;

    /** Makes the ad object handed out with a load result (kept when one exists). */
    public void prepareAd() {
        if (rewardAd == null) {
            rewardAd = new RewardAd();
        }
    }
}
