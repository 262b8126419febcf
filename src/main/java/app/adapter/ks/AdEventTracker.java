package app.adapter.ks;

/**
 * Slot of KsMediationNativeAd for an event tracker; nothing in the adapter sets one.
 */
public class AdEventTracker {
}
