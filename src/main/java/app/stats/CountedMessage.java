/*
 * Encodes and decodes a two-field message in the protobuf wire format, with an int32 count as
 * field 1 and a string name as field 2. Each has-flag decides whether its field is written and
 * sized, and parsing sets it, so an unset field is absent on the wire rather than zero or null.
 */
package app.stats;

import java.io.IOException;

public final class CountedMessage extends BinaryMessage {
    public int count;
    public boolean hasCount;
    public String name;
    public boolean hasName;
    /**
     * -1 marks the size as not yet computed; once set it is reused even if fields change later,
     * until computeSerializedSize runs again.
     */
    public int cachedSize = -1;

    @Override
    public int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public void writeFieldsTo(ProtoWriter protoWriter) throws IOException {
        if (this.hasCount) {
            protoWriter.writeInt32(1, this.count);
        }
        if (this.hasName) {
            protoWriter.writeString(2, this.name);
        }
    }

    @Override
    public BinaryMessage mergeFields(ProtoReader protoReader) {
        while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type, (1 << 3) | 0; tag 18 is field 2
            // length-delimited, (2 << 3) | 2.
            if (tag == 8) {
                int value = protoReader.readRawVarint32();
                this.hasCount = true;
                this.count = value;
            } else if (tag != 18) {
                if (!protoReader.skipField(tag)) {
                    return this;
                }
            } else {
                String str = protoReader.readString();
                this.hasName = true;
                this.name = str;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = this.hasCount ? 0 + ProtoWriter.computeInt32Size(1, this.count) : 0;
        if (this.hasName) {
            size += ProtoWriter.computeStringSize(2, this.name);
        }
        this.cachedSize = size;
        return size;
    }
}
