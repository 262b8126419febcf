/*
 * Holds an enabled flag and three strings, each with a presence flag, and reads and writes them in
 * protocol buffer wire format. computeSerializedSize caches its result in memoizedSize, which
 * getSerializedSize reuses while it is non-negative.
 */
package app.stats;

import java.io.IOException;

public final class ConfigProto extends ProtoMessage {
    public boolean hasEnabled;
    public boolean hasDescription;
    public String description = "";
    public boolean enabled = false;
    public boolean hasName;
    public String name = "";
    public boolean hasText;
    public String text = "";
    /**
     * -1 until computeSerializedSize first runs.
     */
    public int memoizedSize = -1;

    public ConfigProto() {
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size < 0) {
            size = computeSerializedSize();
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFields(ProtoReader reader) {
        // Field numbers differ from declaration order: enabled is 1 (tag 8), name 2 (tag 18), text
        // 3 (tag 26) and description 4 (tag 34). A zero tag or a failed skip ends parsing.
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Any nonzero varint reads as true, so an incoming 2 becomes true and is written
                // back as 1.
                this.enabled = reader.readInt32() != 0;
                this.hasEnabled = true;
            } else if (tag == 18) {
                this.name = reader.readString();
                this.hasName = true;
            } else if (tag == 26) {
                this.text = reader.readString();
                this.hasText = true;
            } else if (tag == 34) {
                this.description = reader.readString();
                this.hasDescription = true;
            } else if (!reader.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeFieldsTo(ProtoWriter writer) throws IOException {
        if (this.hasEnabled) {
            boolean value = this.enabled;
            writer.writeTag(1, 0);
            // The boolean goes out as a one-byte varint, 1 or 0, after a varint tag for field 1.
            writer.writeRawVarint32(value ? 1 : 0);
        }
        if (this.hasName) {
            writer.writeString(2, this.name);
        }
        if (this.hasText) {
            writer.writeString(3, this.text);
        }
        if (this.hasDescription) {
            writer.writeString(4, this.description);
        }
    }

    @Override
    public final int computeSerializedSize() {
        int size;
        if (this.hasEnabled) {
            // A boolean is always encoded as a single byte.
            size = ProtoWriter.computeTagSize(1) + 1 + 0;
        } else {
            size = 0;
        }
        if (this.hasName) {
            size += ProtoWriter.computeStringSize(2, this.name);
        }
        if (this.hasText) {
            size += ProtoWriter.computeStringSize(3, this.text);
        }
        if (this.hasDescription) {
            size += ProtoWriter.computeStringSize(4, this.description);
        }
        // Stored so getSerializedSize can skip recomputing; a message with no flags set caches 0.
        this.memoizedSize = size;
        return size;
    }
}
