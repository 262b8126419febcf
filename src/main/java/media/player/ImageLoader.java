/*
 * Declares loading of URL images into an ImageView, with variants for a set size, grid cells and
 * album covers, and pausing or resuming requests per Context.
 */
package media.player;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, ImageView imageView, String url, int width, int height);

    void loadGridImage(Context context, String url, ImageView imageView);

    void loadAlbumCover(Context context, String url, ImageView imageView);

    void pauseRequests(Context context);

    void resumeRequests(Context context);
}
