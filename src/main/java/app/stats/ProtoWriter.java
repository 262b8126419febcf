package app.stats;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Protobuf wire writer into a fixed byte array (from {@link #position} up to {@link #limit}):
 * tags are (field << 3 | wire type) varints, ints are varints (negative int32 as 10 bytes),
 * strings and bytes are a varint length and the bytes, messages a varint size and the fields.
 */
public final class ProtoWriter {
    private final byte[] buffer;
    public int position;
    public final int limit;

    public ProtoWriter(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public void writeRawByte(int value) throws IOException {
        if (position == limit) {
            throw new IOException("Out of space: position " + position + ", limit " + limit);
        }
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            writeRawByte(b);
        }
    }

    public void writeRawVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeTag(int field, int wireType) throws IOException {
        writeRawVarint32((field << 3) | wireType);
    }

    public void writeInt32(int field, int value) throws IOException {
        writeTag(field, 0);
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeString(int field, String value) throws IOException {
        writeTag(field, 2);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeBytes(int field, ByteArrayWrapper value) throws IOException {
        writeTag(field, 2);
        writeRawVarint32(value.data.length);
        writeRawBytes(value.data);
    }

    public void writeMessage(int field, BinaryMessage message) throws IOException {
        writeTag(field, 2);
        writeRawVarint32(message.getSerializedSize());
        message.writeFieldsTo(this);
    }

    public static int computeRawVarint32Size(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeTagSize(int field) {
        return computeRawVarint32Size(field << 3);
    }

    public static int computeInt32Size(int field, int value) {
        return computeTagSize(field) + (value >= 0 ? computeRawVarint32Size(value) : 10);
    }

    public static int computeStringSizeNoTag(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeRawVarint32Size(length) + length;
    }

    public static int computeStringSize(int field, String value) {
        return computeTagSize(field) + computeStringSizeNoTag(value);
    }

    public static int computeBytesSize(int field, ByteArrayWrapper value) {
        return computeTagSize(field) + computeRawVarint32Size(value.data.length) + value.data.length;
    }

    public static int computeMessageSize(int field, BinaryMessage message) {
        int size = message.getSerializedSize();
        return computeTagSize(field) + computeRawVarint32Size(size) + size;
    }
}
