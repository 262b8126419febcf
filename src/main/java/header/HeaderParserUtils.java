package header;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import bitmap.pool.ResultSink;
import imaging.RecyclableInputStream;
import rewind.FileDescriptorRewinder;

/** Asks header parsers in turn about an image source. */
public final class HeaderParserUtils {
    private HeaderParserUtils() {
    }

    /** The type the first parser recognises; UNKNOWN when none does. The source is rewound after each try. */
    public static ImageHeaderParser.ImageType getType(List parsers, FileDescriptorRewinder rewinder, ResultSink arrayPool)
            throws IOException {
        for (Object parser : parsers) {
            RecyclableInputStream in = new RecyclableInputStream(
                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            ImageHeaderParser.ImageType type;
            try {
                type = ((HeaderParser) parser).getType(in);
            } finally {
                in.close();
                rewinder.rewindAndGet();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
