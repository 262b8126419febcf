/*
 * Mutable holder that hands the draw loader to the draw ad load listener.
 */
package app.adapter.ks;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;

public final class DrawLoaderHolder {
    public KsDrawLoader loader;
}
