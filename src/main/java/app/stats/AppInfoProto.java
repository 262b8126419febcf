/*
 * Holds one record of thirteen optional fields and converts it to and from the protocol buffer
 * wire format through ProtoReader and ProtoWriter. Each value field is paired with a has-flag.
 * mergeFields sets a field's flag whenever it reads that field. writeFieldsTo and
 * computeSerializedSize emit or count a field only when its flag is true, so a field left at its
 * default value is still written if it is flagged. computeSerializedSize stores its result in
 * cachedSize, and getSerializedSize returns that value on later calls without recomputing.
 */
package app.stats;

import java.io.IOException;

public final class AppInfoProto extends ProtoMessage {
    /**
     * Presence flags: a field is serialized only while its flag is true, whether or not its value
     * differs from the default.
     */
    public boolean hasType;
    public boolean hasTimestamp;
    public boolean hasSource;
    public boolean hasVersionName;
    public boolean hasContent;
    public boolean hasTag;
    public boolean hasExtra;
    public boolean hasPriority;
    public boolean hasCount;
    public boolean hasLevel;
    public boolean hasNote;
    public boolean hasStartMillis;
    public boolean hasEndMillis;
    public int type = 0;
    public long timestamp = 0L;
    public String source = "";
    public String versionName = "";
    public String content = "";
    public String tag = "";
    public String extra = "";
    /**
     * priority defaults to 1 rather than 0, but like every field it is written only when
     * hasPriority is set.
     */
    public int priority = 1;
    public int count = 0;
    public int level = 0;
    public String note = "";
    public long startMillis = 0L;
    public long endMillis = 0L;
    /**
     * Byte length from the last computeSerializedSize call; -1 means no size has been computed
     * yet.
     */
    public int cachedSize = -1;

    @Override
    public final int getSerializedSize() {
        // Reuses the cached length whenever it is non-negative, so field changes made after a size
        // was computed are not reflected until computeSerializedSize runs again.
        int size = this.cachedSize;
        if (size < 0) {
            size = computeSerializedSize();
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFields(ProtoReader reader) {
        // Reads tags until a zero tag or a field that cannot be skipped. Each read overwrites any
        // value already held, so merging twice keeps the later value for each field.
        while (true) {
            int fieldTag = reader.readTag();
            // Each case value is the wire tag: the field number shifted left three bits plus the
            // wire type. For example, 8 is field 1 as a varint, 26 is field 3 as length-delimited
            // (3 << 3 | 2), and 104 is field 13 as a varint.
            switch (fieldTag) {
                // A zero tag ends parsing and returns this message with the fields read so far.
                case 0:
                    return this;
                case 8:
                    this.type = reader.readInt32();
                    this.hasType = true;
                    break;
                case 16:
                    this.timestamp = reader.readInt64();
                    this.hasTimestamp = true;
                    break;
                case 26:
                    this.source = reader.readString();
                    this.hasSource = true;
                    break;
                case 34:
                    this.versionName = reader.readString();
                    this.hasVersionName = true;
                    break;
                case 42:
                    this.content = reader.readString();
                    this.hasContent = true;
                    break;
                case 50:
                    this.tag = reader.readString();
                    this.hasTag = true;
                    break;
                case 58:
                    this.extra = reader.readString();
                    this.hasExtra = true;
                    break;
                case 64:
                    this.priority = reader.readInt32();
                    this.hasPriority = true;
                    break;
                case 72:
                    this.count = reader.readInt32();
                    this.hasCount = true;
                    break;
                case 80:
                    this.level = reader.readInt32();
                    this.hasLevel = true;
                    break;
                case 90:
                    this.note = reader.readString();
                    this.hasNote = true;
                    break;
                case 96:
                    this.startMillis = reader.readInt64();
                    this.hasStartMillis = true;
                    break;
                case 104:
                    this.endMillis = reader.readInt64();
                    this.hasEndMillis = true;
                    break;
                // Unknown tags are passed to skipField; when it returns false, parsing stops and
                // the message is returned as it stands.
                default:
                    if (!reader.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeFieldsTo(ProtoWriter writer) throws IOException {
        // Fields are written in ascending field-number order, each only if its has-flag is set.
        if (this.hasType) {
            writer.writeInt32(1, (int)this.type);
        }
        if (this.hasTimestamp) {
            // 64-bit values are written as a tag with wire type 0 followed by the raw varint. For
            // example, timestamp 300 gives tag byte 16 plus the two bytes 0xAC 0x02, three bytes
            // in all.
            long value = this.timestamp;
            writer.writeTag(2, 0);
            writer.writeRawVarint64(value);
        }
        if (this.hasSource) {
            writer.writeString(3, (String)this.source);
        }
        if (this.hasVersionName) {
            writer.writeString(4, (String)this.versionName);
        }
        if (this.hasContent) {
            writer.writeString(5, (String)this.content);
        }
        if (this.hasTag) {
            writer.writeString(6, (String)this.tag);
        }
        if (this.hasExtra) {
            writer.writeString(7, (String)this.extra);
        }
        if (this.hasPriority) {
            writer.writeInt32(8, (int)this.priority);
        }
        if (this.hasCount) {
            writer.writeInt32(9, (int)this.count);
        }
        if (this.hasLevel) {
            writer.writeInt32(10, (int)this.level);
        }
        if (this.hasNote) {
            writer.writeString(11, (String)this.note);
        }
        if (this.hasStartMillis) {
            long value = this.startMillis;
            writer.writeTag(12, 0);
            writer.writeRawVarint64(value);
        }
        if (this.hasEndMillis) {
            long value = this.endMillis;
            writer.writeTag(13, 0);
            writer.writeRawVarint64(value);
        }
    }

    @Override
    public final int computeSerializedSize() {
        // Must add up exactly the bytes writeFieldsTo emits, field by field under the same flags,
        // so the two methods have to change together.
        int size;
        if (this.hasType) {
            size = ProtoWriter.computeInt32Size(1, (int)this.type) + 0;
        } else {
            size = 0;
        }
        // Matches the write path: one tag byte for field 2 plus the varint length. That length is
        // 1 byte for values 0 to 127 and up to 10 bytes for large or negative longs.
        if (this.hasTimestamp) {
            long value = this.timestamp;
            size += ProtoWriter.computeTagSize(2) + ProtoWriter.computeRawVarint64Size(value);
        }
        if (this.hasSource) {
            size += ProtoWriter.computeStringSize(3, this.source);
        }
        if (this.hasVersionName) {
            size += ProtoWriter.computeStringSize(4, this.versionName);
        }
        if (this.hasContent) {
            size += ProtoWriter.computeStringSize(5, this.content);
        }
        if (this.hasTag) {
            size += ProtoWriter.computeStringSize(6, this.tag);
        }
        if (this.hasExtra) {
            size += ProtoWriter.computeStringSize(7, this.extra);
        }
        if (this.hasPriority) {
            size += ProtoWriter.computeInt32Size(8, (int)this.priority);
        }
        if (this.hasCount) {
            size += ProtoWriter.computeInt32Size(9, (int)this.count);
        }
        if (this.hasLevel) {
            size += ProtoWriter.computeInt32Size(10, (int)this.level);
        }
        if (this.hasNote) {
            size += ProtoWriter.computeStringSize(11, this.note);
        }
        if (this.hasStartMillis) {
            long value = this.startMillis;
            size += ProtoWriter.computeTagSize(12) + ProtoWriter.computeRawVarint64Size(value);
        }
        if (this.hasEndMillis) {
            long value = this.endMillis;
            size += ProtoWriter.computeTagSize(13) + ProtoWriter.computeRawVarint64Size(value);
        }
        // Caches the total for getSerializedSize; a message with no flags set stores 0.
        this.cachedSize = size;
        return size;
    }

}
