/*
 * Encodes and decodes a protobuf message of four scalar fields and one repeated string field.
 * Scalars are written only when their has-flag is set, while every entry of tags is written.
 * mergeFields delegates to readFrom, which appends to tags rather than replacing it.
 */
package app.stats;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class QueryRequest extends BinaryMessage {
    public int page;
    public boolean enabled;
    public int count;
    public boolean flag;
    public List tags;

    public boolean hasPage;
    public boolean hasEnabled;
    public boolean hasCount;
    public boolean hasFlag;

    public int cachedSize;

    public QueryRequest() {
        this.page = 0;
        this.enabled = false;
        this.count = 0;
        this.flag = false;
        // Starts as the shared immutable empty list; readFrom swaps in an ArrayList before the
        // first add.
        this.tags = Collections.emptyList();
        this.cachedSize = -1;
    }

    @Override
    public int getSerializedSize() {
        // Unlike the cached getters of the other messages, this one recomputes on every call, so
        // the result always reflects the current fields.
        computeSerializedSize();
        return this.cachedSize;
    }

    @Override
    public void writeFieldsTo(ProtoWriter protoWriter) throws IOException {
        if (this.hasPage) {
            int i = this.page;
            // writeTag(n, 0) writes field n with varint wire type; the booleans below are written
            // as the single byte 1 or 0, which is a valid one-byte varint.
            protoWriter.writeTag(1, 0);
            protoWriter.writeRawVarint32(i);
        }
        if (this.hasEnabled) {
            boolean z = this.enabled;
            protoWriter.writeTag(2, 0);
            protoWriter.writeRawByte(z ? 1 : 0);
        }
        if (this.hasCount) {
            protoWriter.writeInt32(3, this.count);
        }
        if (this.hasFlag) {
            boolean z = this.flag;
            protoWriter.writeTag(4, 0);
            protoWriter.writeRawByte(z ? 1 : 0);
        }
        // Each element becomes its own field-5 entry, in list order.
        for (String str : (List<String>) this.tags) {
            protoWriter.writeString(5, str);
        }
    }

    @Override
    public BinaryMessage mergeFields(ProtoReader protoReader) {
        readFrom(protoReader);
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = this.hasPage ? 0 + ProtoWriter.computeTagSize(1) + ProtoWriter.computeRawVarint32Size(this.page) : 0;
        if (this.hasEnabled) {
            // tag plus one byte for the boolean
            computeSerializedSize += ProtoWriter.computeTagSize(2) + 1;
        }
        if (this.hasCount) {
            computeSerializedSize += ProtoWriter.computeInt32Size(3, this.count);
        }
        if (this.hasFlag) {
            computeSerializedSize += ProtoWriter.computeTagSize(4) + 1;
        }
        // computeStringSizeNoTag counts the length prefix plus the string bytes, and the field-5
        // tag is added separately below; for tags = ["ab"] that is 1 + 2 = 3, plus one tag byte,
        // giving 4.
        Iterator it = this.tags.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ProtoWriter.computeStringSizeNoTag((String) it.next());
        }
        // one tag byte per repeated tag entry
        int size = i + computeSerializedSize + this.tags.size();
        this.cachedSize = size;
        return size;
    }

    public void readFrom(ProtoReader protoReader) {
        while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                return;
            }
            // Tags are 8, 16, 24 and 32 for varint fields 1 to 4, and 42 for length-delimited
            // field 5; anything else is skipped until skipField returns false.
            if (tag != 8) {
                boolean z = true;
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 32) {
                            if (tag != 42) {
                                if (!protoReader.skipField(tag)) {
                                    return;
                                }
                            } else {
                                String str = protoReader.readString();
                                // An empty list here may be the immutable default, so it is
                                // replaced with a mutable ArrayList before adding; a non-empty
                                // list is appended to, so repeated merges accumulate tags.
                                if (this.tags.isEmpty()) {
                                    this.tags = new ArrayList();
                                }
                                this.tags.add(str);
                            }
                        } else {
                            // Any nonzero varint reads as true, and only 0 reads as false.
                            if (protoReader.readRawVarint32() == 0) {
                                z = false;
                            }
                            this.hasFlag = true;
                            this.flag = z;
                        }
                    } else {
                        int value = protoReader.readRawVarint32();
                        this.hasCount = true;
                        this.count = value;
                    }
                } else {
                    if (protoReader.readRawVarint32() == 0) {
                        z = false;
                    }
                    this.hasEnabled = true;
                    this.enabled = z;
                }
            } else {
                int value = protoReader.readRawVarint32();
                this.hasPage = true;
                this.page = value;
            }
        }
    }
}
