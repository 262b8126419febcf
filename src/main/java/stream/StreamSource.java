package stream;

import java.io.IOException;

/** Reads the big-endian fields of an image header from a stream. */
public interface StreamSource {
    short readByte() throws IOException;

    int readInt() throws IOException;

    long skip(long count) throws IOException;
}
