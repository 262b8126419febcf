package app.adapter.ks;

/**
 * Slot of KsMediationNativeAd for a render callback; nothing in the adapter sets one.
 */
public interface NativeRenderCallback {
}
