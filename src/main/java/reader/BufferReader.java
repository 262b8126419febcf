package reader;

import java.io.IOException;

/** Reads the big-endian fields of an image header from some source. */
public interface BufferReader {
    int readInt() throws IOException;

    short readUnsignedByte() throws IOException;

    long skip(long count) throws IOException;
}
