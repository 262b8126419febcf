package app.stats;

import java.io.IOException;

/**
 * Protobuf-style message with four optional fields. field2 is the presence flag for field1, and
 * hasFieldN marks the others.
 */
public final class SettingsMessage extends BinaryMessage {
    public boolean field1;
    public boolean field2;

    public boolean hasField3;
    public int field3;

    public boolean hasField4;
    public int field4;

    public boolean hasField5;
    public int field5;

    public int cachedSize;

    public SettingsMessage() {
        field1 = false;
        field3 = 0;
        field4 = 0;
        field5 = 0;
        cachedSize = -1;
    }

    @Override
    public void writeFieldsTo(ProtoWriter writer) throws IOException {
        if (field2) {
            // Tag (1, wire type 0), then the bool as a varint 1 or 0.
            int value1 = field1 ? 1 : 0;
            writer.writeTag(1, 0);
            writer.writeRawVarint32(value1);
        }
        if (hasField3) {
            writer.writeInt32(3, field3);
        }
        if (hasField4) {
            writer.writeInt32(4, field4);
        }
        if (hasField5) {
            writer.writeInt32(5, field5);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size is not reset if fields change afterwards.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (field2) {
            // A bool varint is always one byte, plus its tag.
            size = 1 + ProtoWriter.computeTagSize(1);
        }
        if (hasField3) {
            size += ProtoWriter.computeInt32Size(3, field3);
        }
        if (hasField4) {
            size += ProtoWriter.computeInt32Size(4, field4);
        }
        if (hasField5) {
            size += ProtoWriter.computeInt32Size(5, field5);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public BinaryMessage mergeFields(ProtoReader reader) {
        while (true) {
            int tag = reader.readTag();
            // A tag of 0 marks the end of input.
            if (tag == 0) return this;

            // Each tag is (field number << 3) | wire type 0: 8 is field 1, 24 is field 3, 32 is
            // field 4, 40 is field 5.
            if (tag == 8) {
                field1 = reader.readInt32() != 0;
                field2 = true;
            } else if (tag == 24) {
                int value3 = reader.readInt32();
                hasField3 = true;
                field3 = value3;
            } else if (tag == 32) {
                int value4 = reader.readInt32();
                hasField4 = true;
                field4 = value4;
            } else if (tag == 40) {
                int value5 = reader.readInt32();
                hasField5 = true;
                field5 = value5;
            } else {
                // Unknown fields are skipped. If skipping fails, parsing stops and keeps what was
                // read.
                if (!reader.skipField(tag)) {
                    return this;
                }
            }
        }
    }
}
