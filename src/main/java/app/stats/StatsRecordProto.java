/*
 * Holds a title, label, start and end times, an enabled flag and a count, each with a has-flag,
 * and converts them to and from protocol buffer wire format. mergeFields sets flags as fields
 * arrive. writeFieldsTo and computeSerializedSize act only on flagged fields, in the same order.
 * The computed size is cached in cachedSize for getSerializedSize.
 */
package app.stats;

import java.io.IOException;

public final class StatsRecordProto extends ProtoMessage {
    public String label;
    public boolean hasTitle;
    public String title;
    public boolean hasLabel;
    public boolean hasStartTime;
    public long startTime;
    public boolean hasEndTime;
    public boolean hasEnabled;
    public long endTime;
    public boolean enabled;
    public boolean hasCount;
    /**
     * -1 means no size has been computed yet.
     */
    public int cachedSize = -1;
    public int count;

    @Override
    public final int getSerializedSize() {
        int size = this.cachedSize;
        if (size < 0) {
            size = computeSerializedSize();
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFields(ProtoReader reader) {
        while (true) {
            // Tags map to fields 1 to 6: 10 and 18 are length-delimited strings, while 24, 32, 40
            // and 48 are varints. A zero tag, or skipField returning false, ends parsing.
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.title = reader.readString();
                this.hasTitle = true;
            } else if (tag == 18) {
                this.label = reader.readString();
                this.hasLabel = true;
            } else if (tag == 24) {
                this.startTime = reader.readInt64();
                this.hasStartTime = true;
            } else if (tag == 32) {
                this.endTime = reader.readInt64();
                this.hasEndTime = true;
            } else if (tag == 40) {
                // Any nonzero varint is taken as true.
                this.enabled = reader.readInt32() != 0;
                this.hasEnabled = true;
            } else if (tag == 48) {
                this.count = reader.readInt32();
                this.hasCount = true;
            } else if (!reader.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeFieldsTo(ProtoWriter writer) throws IOException {
        if (this.hasTitle) {
            writer.writeString(1, (String)this.title);
        }
        if (this.hasLabel) {
            writer.writeString(2, (String)this.label);
        }
        // Times are written as raw 64-bit varints, so a negative time costs ten bytes after the
        // tag.
        if (this.hasStartTime) {
            long value = this.startTime;
            writer.writeTag(3, 0);
            writer.writeRawVarint64(value);
        }
        if (this.hasEndTime) {
            long value = this.endTime;
            writer.writeTag(4, 0);
            writer.writeRawVarint64(value);
        }
        // Writes 1 or 0 as a one-byte varint, matching the single byte counted for field 5 in
        // computeSerializedSize.
        if (this.hasEnabled) {
            boolean value = this.enabled;
            writer.writeTag(5, 0);
            writer.writeRawVarint32(value ? 1 : 0);
        }
        if (this.hasCount) {
            writer.writeInt32(6, (int)this.count);
        }
    }

    @Override
    public final int computeSerializedSize() {
        int size;
        // Sums the same fields under the same flags as writeFieldsTo; the two must agree or the
        // declared length will not match the bytes written.
        if (this.hasTitle) {
            size = ProtoWriter.computeStringSize(1, this.title) + 0;
        } else {
            size = 0;
        }
        if (this.hasLabel) {
            size += ProtoWriter.computeStringSize(2, this.label);
        }
        if (this.hasStartTime) {
            long value = this.startTime;
            size += ProtoWriter.computeTagSize(3) + ProtoWriter.computeRawVarint64Size(value);
        }
        if (this.hasEndTime) {
            long value = this.endTime;
            size += ProtoWriter.computeTagSize(4) + ProtoWriter.computeRawVarint64Size(value);
        }
        if (this.hasEnabled) {
            // A boolean is always encoded as a single byte.
            size += ProtoWriter.computeTagSize(5) + 1;
        }
        if (this.hasCount) {
            size += ProtoWriter.computeInt32Size(6, (int)this.count);
        }
        this.cachedSize = size;
        return size;
    }
}
