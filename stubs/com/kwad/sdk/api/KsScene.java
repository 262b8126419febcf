// Stand-in for the Kuaishou ad SDK's KsScene: the slot id, count and size of a request.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;

public class KsScene {
    private long posId;
    private int adNum = 1;
    private int width;
    private int height;
    private NativeAdExtraData nativeAdExtraData;

    public long getPosId() { return posId; }
    public int getAdNum() { return adNum; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void setWidth(int width) { this.width = width; }
    public NativeAdExtraData getNativeAdExtraData() { return nativeAdExtraData; }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) { scene.posId = posId; }
        public Builder adNum(int n) { scene.adNum = n; return this; }
        public Builder width(int w) { scene.width = w; return this; }
        public Builder height(int h) { scene.height = h; return this; }
        public Builder setNativeAdExtraData(NativeAdExtraData d) { scene.nativeAdExtraData = d; return this; }
        public KsScene build() { return scene; }
    }
}
