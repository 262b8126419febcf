/*
 * Encodes and decodes a message with one optional bytes field, mode, as protobuf field 1. mode
 * starts as ByteArrayWrapper.EMPTY and hasMode stays false until it is set or parsed, so a fresh
 * message serializes to zero bytes.
 */
package app.stats;

import java.io.IOException;

public final class EnumMessage extends BinaryMessage {
    public ByteArrayWrapper mode;
    public boolean hasMode;
    public int cachedSize;

    public EnumMessage() {
        this.mode = ByteArrayWrapper.EMPTY;
        this.cachedSize = -1;
    }

    @Override
    public int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public void writeFieldsTo(ProtoWriter protoWriter) throws IOException {
        if (this.hasMode) {
            protoWriter.writeBytes(1, this.mode);
        }
    }

    @Override
    public BinaryMessage mergeFields(ProtoReader protoReader) {
        while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited, (1 << 3) | 2; any other nonzero tag is skipped,
            // and a repeated field 1 replaces the earlier value.
            if (tag != 10) {
                if (!protoReader.skipField(tag)) {
                    return this;
                }
            } else {
                ByteArrayWrapper bytes = protoReader.readBytes();
                this.hasMode = true;
                this.mode = bytes;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = this.hasMode ? 0 + ProtoWriter.computeBytesSize(1, this.mode) : 0;
        this.cachedSize = size;
        return size;
    }
}
