/*
 * Encodes and decodes a protobuf message holding a bytes field, mode, as field 1 and a nested
 * SettingsMessage, detail, as field 2. Writing and sizing hand the nested part to ProtoWriter's
 * message helpers, and parsing fills a fresh SettingsMessage through ProtoReader.readMessage.
 */
package app.stats;

import java.io.IOException;

public final class ModeWithDetail extends BinaryMessage {
    public ByteArrayWrapper mode;
    public boolean hasMode;

    public SettingsMessage detail;
    public boolean hasDetail;

    public int cachedSize;

    public ModeWithDetail() {
        this.mode = ByteArrayWrapper.EMPTY;
        this.detail = null;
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
        // hasDetail should only be true together with a non-null detail, because detail is written
        // and sized here without a null check.
        if (this.hasDetail) {
            protoWriter.writeMessage(2, this.detail);
        }
    }

    @Override
    public BinaryMessage mergeFields(ProtoReader protoReader) {
        while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                ByteArrayWrapper bytes = protoReader.readBytes();
                this.hasMode = true;
                this.mode = bytes;
            } else if (tag != 18) {
                if (!protoReader.skipField(tag)) {
                    return this;
                }
            } else {
                // Tag 18 (field 2, length-delimited) always builds a new SettingsMessage, so a
                // repeated field 2 replaces detail instead of merging into it.
                SettingsMessage settingsMessage = new SettingsMessage();
                protoReader.readMessage(settingsMessage);
                this.hasDetail = true;
                this.detail = settingsMessage;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = this.hasMode ? 0 + ProtoWriter.computeBytesSize(1, this.mode) : 0;
        if (this.hasDetail) {
            size += ProtoWriter.computeMessageSize(2, this.detail);
        }
        this.cachedSize = size;
        return size;
    }
}
