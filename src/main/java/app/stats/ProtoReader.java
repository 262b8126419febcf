package app.stats;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Protobuf wire reader over a byte range. Malformed input (truncated data, a bad varint, a
 * length past the end) throws an unchecked {@link IllegalStateException}; {@link #lastTag} is the
 * last tag read (0 at the end of the data).
 */
public final class ProtoReader {
    private final byte[] buffer;
    private int position;
    private int limit;
    public int lastTag;

    public ProtoReader(byte[] buffer, int offset, int length) throws IOException {
        if (offset < 0 || length < 0 || offset + length > buffer.length) {
            throw new IOException("Bad range: offset " + offset + ", length " + length);
        }
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    private byte readRawByte() {
        if (position == limit) {
            throw new IllegalStateException("Truncated message");
        }
        return buffer[position++];
    }

    /** The next tag, 0 at the end of the data. */
    public int readTag() {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw new IllegalStateException("Invalid tag (zero)");
        }
        return lastTag;
    }

    public int readRawVarint32() {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalStateException("Malformed varint");
    }

    public int readInt32() {
        return readRawVarint32();
    }

    public long readInt64() {
        return readRawVarint64();
    }

    private byte[] readLengthDelimited() {
        int size = readRawVarint32();
        if (size < 0 || size > limit - position) {
            throw new IllegalStateException("Truncated message");
        }
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, position, bytes, 0, size);
        position += size;
        return bytes;
    }

    public String readString() {
        return new String(readLengthDelimited(), StandardCharsets.UTF_8);
    }

    public ByteArrayWrapper readBytes() {
        return new ByteArrayWrapper(readLengthDelimited());
    }

    /** Reads a length-delimited nested message into the given one. */
    public void readMessage(BinaryMessage message) {
        int size = readRawVarint32();
        if (size < 0 || size > limit - position) {
            throw new IllegalStateException("Truncated message");
        }
        int oldLimit = limit;
        limit = position + size;
        message.mergeFields(this);
        if (lastTag != 0) {
            throw new IllegalStateException("Protocol message end-group tag did not match expected tag.");
        }
        position = limit;
        limit = oldLimit;
    }

    /** Skips the field of the tag; false for an end-group tag (wire type 4). */
    public boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                readLengthDelimited();
                return true;
            case 3:
                int t;
                do {
                    t = readTag();
                } while (t != 0 && skipField(t));
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new IllegalStateException("Invalid wire type");
        }
    }

    private void skip(int n) {
        if (n > limit - position) {
            throw new IllegalStateException("Truncated message");
        }
        position += n;
    }
}
