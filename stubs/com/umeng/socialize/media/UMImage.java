// Stand-in for UMeng Share's UMImage (share SDK not served): an image given by URL, resource or bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private int resId;
    private Bitmap bitmap;

    public UMImage(Context context, String url) { this.url = url; }
    public UMImage(Context context, int resId) { this.resId = resId; }
    public UMImage(Context context, Bitmap bitmap) { this.bitmap = bitmap; }
}
