package ads.nativeexpress;

/** The bridge of a self-render ad's video: its events go to the mediation callback as the ad's own do. */
public class NativeAdMediaBridge extends NativeAdEventBridge {
}
