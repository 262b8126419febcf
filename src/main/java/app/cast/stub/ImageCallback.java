/*
 * Declares a single-method callback that is handed a loaded Bitmap.
 */
package app.cast.stub;

import android.graphics.Bitmap;

public interface ImageCallback {
        void onBitmapLoaded(Bitmap bitmap);
}
