/*
 * Implements ClientInfo so that each get() returns whatever
 * ReflectiveDefaultVideoFrameProcessorFactory.OooO00o() produces.
 */
package androidx.media3.exoplayer.video;

import client.ClientInfo;

public final class OooO0OO implements ClientInfo {
    @Override // client.ClientInfo
    public final Object get() {
        return MediaCodecVideoRenderer.ReflectiveDefaultVideoFrameProcessorFactory.OooO00o();
    }
}
