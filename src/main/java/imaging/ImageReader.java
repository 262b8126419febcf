package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads an image source: decodes it, and tells its type and EXIF orientation. */
public interface ImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options options);

    /** The source's buffers may be dropped. */
    void release();

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /** The EXIF orientation, -1 when unknown. */
    int getOrientation();
}
