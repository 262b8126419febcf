package header;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;

import bitmap.pool.ResultSink;

/** Reads an image's header: its type, and its EXIF orientation (-1 when unknown). */
public interface HeaderParser {
    ImageHeaderParser.ImageType getType(InputStream in);

    int getOrientation(InputStream in, ResultSink arrayPool);
}
