/*
 * Encodes and decodes a protobuf message of six optional string fields, numbered 1 to 6 in the
 * order writeFieldsTo emits them. Each has-flag gates writing and sizing, and parsing sets the
 * flag together with the value, so only fields that were set or seen appear in the output.
 */
package app.stats;

import java.io.IOException;

public final class Profile extends BinaryMessage {
    public String nickname;
    public String email;
    public String phone;
    public String address;
    public String city;
    public String country;
    public boolean hasEmail;
    public boolean hasAddress;
    public boolean hasCity;
    public boolean hasCountry;
    /**
     * -1 means not computed; getSerializedSize reuses any non-negative value, so after changing a
     * field, call computeSerializedSize again to refresh it.
     */
    public int cachedSize = -1;
    public boolean hasNickname;
    public boolean hasPhone;

    @Override
    public int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public void writeFieldsTo(ProtoWriter protoWriter) throws IOException {
        // Fields are written in ascending field-number order, and computeSerializedSize sums them
        // in the same order, so size and output agree.
        if (this.hasNickname) {
            protoWriter.writeString(1, this.nickname);
        }
        if (this.hasEmail) {
            protoWriter.writeString(2, this.email);
        }
        if (this.hasPhone) {
            protoWriter.writeString(3, this.phone);
        }
        if (this.hasAddress) {
            protoWriter.writeString(4, this.address);
        }
        if (this.hasCity) {
            protoWriter.writeString(5, this.city);
        }
        if (this.hasCountry) {
            protoWriter.writeString(6, this.country);
        }
    }

    @Override
    public BinaryMessage mergeFields(ProtoReader protoReader) {
        while (true) {
            int tag = protoReader.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is (field << 3) | 2 for a length-delimited string, giving 10, 18, 26, 34,
            // 42 and 50 for fields 1 to 6; for example, field 4 gives 4 * 8 + 2 = 34.
            if (tag == 10) {
                String str = protoReader.readString();
                this.hasNickname = true;
                this.nickname = str;
            } else if (tag == 18) {
                String str = protoReader.readString();
                this.hasEmail = true;
                this.email = str;
            } else if (tag == 26) {
                String str = protoReader.readString();
                this.hasPhone = true;
                this.phone = str;
            } else if (tag == 34) {
                String str = protoReader.readString();
                this.hasAddress = true;
                this.address = str;
            } else if (tag == 42) {
                String str = protoReader.readString();
                this.hasCity = true;
                this.city = str;
            } else if (tag != 50) {
                // Unknown tags are skipped; if skipField returns false, the parse stops and the
                // fields read so far are kept. A repeated field overwrites its earlier value.
                if (!protoReader.skipField(tag)) {
                    return this;
                }
            } else {
                String str = protoReader.readString();
                this.hasCountry = true;
                this.country = str;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = this.hasNickname ? 0 + ProtoWriter.computeStringSize(1, this.nickname) : 0;
        if (this.hasEmail) {
            size += ProtoWriter.computeStringSize(2, this.email);
        }
        if (this.hasPhone) {
            size += ProtoWriter.computeStringSize(3, this.phone);
        }
        if (this.hasAddress) {
            size += ProtoWriter.computeStringSize(4, this.address);
        }
        if (this.hasCity) {
            size += ProtoWriter.computeStringSize(5, this.city);
        }
        if (this.hasCountry) {
            size += ProtoWriter.computeStringSize(6, this.country);
        }
        this.cachedSize = size;
        return size;
    }
}
