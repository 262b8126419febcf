/*
 * Holds one stats record with eleven optional fields and converts it to and from a tagged field
 * stream through Protocol. read consumes fields tagged with an id and a type until a stop marker.
 * write emits only present fields in id order, followed by that marker, using the type codes
 * declared in the descriptors. Presence is the shared state: string and map fields count as
 * present when non-null, while the primitives counter, timestamp and fromSdk rely on bits in
 * presentFields. toString, compareTo and equals all go through the same has* checks, so the values
 * of absent fields never affect them.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ClientUploadDataItem implements Struct, Serializable, Cloneable {
    /**
     * Each descriptor pairs a wire type code with a field id. read expects the same codes: 11 is
     * read as a string, 10 as a 64-bit integer, 2 as a boolean and 13 as a string-to-string map.
     */
    public static final FieldDescriptor CHANNEL_FIELD = new FieldDescriptor((byte) 11, (short) 1);
    public static final FieldDescriptor DATA_FIELD = new FieldDescriptor((byte) 11, (short) 2);
    public static final FieldDescriptor NAME_FIELD = new FieldDescriptor((byte) 11, (short) 3);
    public static final FieldDescriptor COUNTER_FIELD = new FieldDescriptor((byte) 10, (short) 4);
    public static final FieldDescriptor TIMESTAMP_FIELD = new FieldDescriptor((byte) 10, (short) 5);
    public static final FieldDescriptor FROM_SDK_FIELD = new FieldDescriptor((byte) 2, (short) 6);
    public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor((byte) 11, (short) 7);
    public static final FieldDescriptor SOURCE_PACKAGE_FIELD = new FieldDescriptor((byte) 11, (short) 8);
    public static final FieldDescriptor ID_FIELD = new FieldDescriptor((byte) 11, (short) 9);
    public static final FieldDescriptor EXTRA_FIELD = new FieldDescriptor((byte) 13, (short) 10);
    public static final FieldDescriptor PKG_NAME_FIELD = new FieldDescriptor((byte) 11, (short) 11);

    public String channel;
    public String data;
    public String name;
    /**
     * A primitive has no null state, so presence lives in bit 0 of presentFields, which only read
     * sets. Assigning counter directly leaves hasCounter false, so write, toString, equals and
     * compareTo all treat the value as absent.
     */
    public long counter;
    public long timestamp;
    /**
     * Presence lives in bit 2 of presentFields, which only read sets. Without that bit, a stored
     * false and a never-set value look the same, and write skips the field.
     */
    public boolean fromSdk;
    public String category;
    public String sourcePackage;
    public String id;
    /**
     * Raw map: read fills it with String keys and values, and write casts every key and value back
     * to String.
     */
    public Map extra;
    public String pkgName;
    // bit 0: counter, bit 1: timestamp, bit 2: fromSdk
    public final BitSet presentFields = new BitSet(3);

    /**
     * For the reference fields, present simply means non-null, so assigning null to a field
     * removes it from write, equals and compareTo.
     */
    public final boolean hasCategory() {
        return this.category != null;
    }

    public final boolean hasChannel() {
        return this.channel != null;
    }

    /**
     * The only setter that marks a primitive as present. For example, setTimestamp(0) still makes
     * hasTimestamp true, so a zero timestamp is written rather than dropped.
     */
    public final void setTimestamp(long value) {
        this.timestamp = value;
        this.presentFields.set(1, true);
    }

    public final boolean hasData() {
        return this.data != null;
    }

    public final boolean hasName() {
        return this.name != null;
    }

    public final boolean hasTimestamp() {
        return this.presentFields.get(1);
    }

    public final boolean hasCounter() {
        return this.presentFields.get(0);
    }

    public final boolean hasFromSdk() {
        return this.presentFields.get(2);
    }

    public final boolean hasSourcePackage() {
        return this.sourcePackage != null;
    }

    public final boolean hasId() {
        return this.id != null;
    }

    public final boolean hasExtra() {
        return this.extra != null;
    }

    public final boolean hasPkgName() {
        return this.pkgName != null;
    }

    /**
     * Reads field headers until one has type 0. A field is stored only when both its id and wire
     * type match; otherwise PowerStats.skipField consumes it so the stream stays aligned for the
     * next header. Nothing is reset first, so fields missing from the input keep their earlier
     * values and presence bits, and a repeated id overwrites the earlier value.
     */
    @Override
    public final void read(Protocol protocol) throws DataException {
        while (true) {
            FieldDescriptor fld = protocol.readFieldBegin();
            byte type = fld.type;
            // Type 0 is the stop marker that write emits last. Returning here leaves the protocol
            // positioned just after this struct.
            if (type == 0) {
                return;
            }
            switch (fld.id) {
                case 1:
                    if (type == 11) {
                        this.channel = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, type);
                        break;
                    }
                case 2:
                    if (type == 11) {
                        this.data = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, type);
                        break;
                    }
                case 3:
                    if (type == 11) {
                        this.name = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, type);
                        break;
                    }
                case 4:
                    if (type == 10) {
                        this.counter = protocol.readI64();
                        // Marking bit 0 alongside the value is what makes write emit the counter
                        // again. A counter of 0 read from the stream therefore stays
                        // distinguishable from an absent one.
                        this.presentFields.set(0, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, type);
                        break;
                    }
                case 5:
                    if (type == 10) {
                        this.timestamp = protocol.readI64();
                        this.presentFields.set(1, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, type);
                        break;
                    }
                case 6:
                    if (type == 2) {
                        this.fromSdk = protocol.readBool();
                        this.presentFields.set(2, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, type);
                        break;
                    }
                case 7:
                    if (type == 11) {
                        this.category = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, type);
                        break;
                    }
                case 8:
                    if (type == 11) {
                        this.sourcePackage = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, type);
                        break;
                    }
                case 9:
                    if (type == 11) {
                        this.id = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, type);
                        break;
                    }
                case 10:
                    if (type == 13) {
                        // Only the entry count from the header is used. Both keys and values are
                        // then read as strings, whatever types the header names.
                        TypedTriplet mapHeader = protocol.readMapBegin();
                        int i = mapHeader.count;
                        // Initial capacity is twice the count, e.g. 3 entries give 6. A negative
                        // count makes the HashMap constructor throw IllegalArgumentException. A
                        // duplicate key keeps the later value, so the map can end up smaller than
                        // the count.
                        this.extra = new HashMap(i * 2);
                        for (int i2 = 0; i2 < i; i2++) {
                            String key = protocol.readString();
                            String value = protocol.readString();
                            this.extra.put(key, value);
                        }
                        break;
                    } else {
                        PowerStats.skipField(protocol, type);
                        break;
                    }
                case 11:
                    if (type == 11) {
                        this.pkgName = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, type);
                        break;
                    }
                // Ids outside 1 to 11 are skipped rather than rejected, so the rest of the struct
                // still decodes.
                default:
                    PowerStats.skipField(protocol, type);
                    break;
            }
        }
    }

    /**
     * Writes present fields in id order 1 to 11, each preceded by its descriptor, and ends with
     * the 0 byte that read treats as the end. Absent fields produce no bytes, so reading the
     * output back leaves them unset and their presence bits clear.
     */
    @Override
    public final void write(Protocol protocol) {
        if (this.channel != null && hasChannel()) {
            protocol.writeFieldBegin(CHANNEL_FIELD);
            protocol.writeString(this.channel);
        }
        if (this.data != null && hasData()) {
            protocol.writeFieldBegin(DATA_FIELD);
            protocol.writeString(this.data);
        }
        if (this.name != null && hasName()) {
            protocol.writeFieldBegin(NAME_FIELD);
            protocol.writeString(this.name);
        }
        // Counter, timestamp and fromSdk are gated by presence bits rather than null checks, so a
        // value that was read as 0 or false is still emitted.
        if (hasCounter()) {
            protocol.writeFieldBegin(COUNTER_FIELD);
            protocol.writeI64(this.counter);
        }
        if (hasTimestamp()) {
            protocol.writeFieldBegin(TIMESTAMP_FIELD);
            protocol.writeI64(this.timestamp);
        }
        if (hasFromSdk()) {
            protocol.writeFieldBegin(FROM_SDK_FIELD);
            // The boolean goes out as a single byte, 1 or 0, which read consumes with readBool
            // under field id 6.
            protocol.writeByte(this.fromSdk ? (byte) 1 : 0);
        }
        if (this.category != null && hasCategory()) {
            protocol.writeFieldBegin(CATEGORY_FIELD);
            protocol.writeString(this.category);
        }
        if (this.sourcePackage != null && hasSourcePackage()) {
            protocol.writeFieldBegin(SOURCE_PACKAGE_FIELD);
            protocol.writeString(this.sourcePackage);
        }
        if (this.id != null && hasId()) {
            protocol.writeFieldBegin(ID_FIELD);
            protocol.writeString(this.id);
        }
        if (this.extra != null && hasExtra()) {
            protocol.writeFieldBegin(EXTRA_FIELD);
            int size = this.extra.size();
            // map header: key type, value type, entry count
            protocol.writeByte((byte) 11);
            protocol.writeByte((byte) 11);
            protocol.writeI32(size);
            // The header and count are already written at this point. A non-String key or value
            // therefore throws ClassCastException partway through the map. Entries follow the
            // map's iteration order.
            for (Map.Entry entry : (Set<Map.Entry>) this.extra.entrySet()) {
                protocol.writeString((String) entry.getKey());
                protocol.writeString((String) entry.getValue());
            }
        }
        if (this.pkgName != null && hasPkgName()) {
            protocol.writeFieldBegin(PKG_NAME_FIELD);
            protocol.writeString(this.pkgName);
        }
        protocol.writeByte((byte) 0);
    }

    /**
     * Lists only present fields, in id order, separated by ", ". For example, with channel "web",
     * a counter of 5 that was read, and everything else absent, the result is
     * "ClientUploadDataItem(channel:web, counter:5)". With nothing present, it is
     * "ClientUploadDataItem()".
     */
    @Override
    public final String toString() {
        // Starts true so that no separator is placed before the first printed field. Each printed
        // field then clears it.
        boolean isFirst = true;
        StringBuilder sb = new StringBuilder("ClientUploadDataItem(");
        if (hasChannel()) {
            sb.append("channel:");
            if (this.channel == null) {
                sb.append("null");
            } else {
                sb.append(this.channel);
            }
            isFirst = false;
        }
        if (hasData()) {
            if (!isFirst) {
                sb.append(", ");
            }
            sb.append("data:");
            if (this.data == null) {
                sb.append("null");
            } else {
                sb.append(this.data);
            }
            isFirst = false;
        }
        if (hasName()) {
            if (!isFirst) {
                sb.append(", ");
            }
            sb.append("name:");
            if (this.name == null) {
                sb.append("null");
            } else {
                sb.append(this.name);
            }
            isFirst = false;
        }
        if (hasCounter()) {
            if (!isFirst) {
                sb.append(", ");
            }
            sb.append("counter:");
            sb.append(this.counter);
            isFirst = false;
        }
        if (hasTimestamp()) {
            if (!isFirst) {
                sb.append(", ");
            }
            sb.append("timestamp:");
            sb.append(this.timestamp);
            isFirst = false;
        }
        if (hasFromSdk()) {
            if (!isFirst) {
                sb.append(", ");
            }
            sb.append("fromSdk:");
            sb.append(this.fromSdk);
            isFirst = false;
        }
        if (hasCategory()) {
            if (!isFirst) {
                sb.append(", ");
            }
            sb.append("category:");
            if (this.category == null) {
                sb.append("null");
            } else {
                sb.append(this.category);
            }
            isFirst = false;
        }
        if (hasSourcePackage()) {
            if (!isFirst) {
                sb.append(", ");
            }
            sb.append("sourcePackage:");
            if (this.sourcePackage == null) {
                sb.append("null");
            } else {
                sb.append(this.sourcePackage);
            }
            isFirst = false;
        }
        if (hasId()) {
            if (!isFirst) {
                sb.append(", ");
            }
            sb.append("id:");
            if (this.id == null) {
                sb.append("null");
            } else {
                sb.append(this.id);
            }
            isFirst = false;
        }
        if (hasExtra()) {
            if (!isFirst) {
                sb.append(", ");
            }
            sb.append("extra:");
            if (this.extra == null) {
                sb.append("null");
            } else {
                sb.append(this.extra);
            }
            isFirst = false;
        }
        // pkgName is the last field, so its block leaves isFirst unchanged; nothing follows that
        // would need a separator.
        if (hasPkgName()) {
            if (!isFirst) {
                sb.append(", ");
            }
            sb.append("pkgName:");
            if (this.pkgName == null) {
                sb.append("null");
            } else {
                sb.append(this.pkgName);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Walks the fields in id order, and the first difference decides. For each field, presence is
     * compared first, with absent before present because Boolean false sorts before true. Values
     * are compared only when both sides have the field. For example, if this has no channel and
     * the other has "x", the result is -1 whatever the other fields hold. If both lack a field,
     * comparison moves on to the next one.
     */
    @Override
    public final int compareTo(Object obj) {
        // Any argument that is not a ClientUploadDataItem fails this cast with ClassCastException.
        ClientUploadDataItem clientUploadDataItem = (ClientUploadDataItem) obj;
        if (!ClientUploadDataItem.class.equals(clientUploadDataItem.getClass())) {
            return ClientUploadDataItem.class.getName().compareTo(ClientUploadDataItem.class.getName());
        }
        int compareTo = Boolean.valueOf(hasChannel()).compareTo(Boolean.valueOf(clientUploadDataItem.hasChannel()));
        if (compareTo != 0) {
            return compareTo;
        }
        // This runs only when both sides agree on presence. When hasChannel is true here, both
        // channel strings are non-null, and they are compared lexicographically.
        if (hasChannel() && (compareTo = this.channel.compareTo(clientUploadDataItem.channel)) != 0) {
            return compareTo;
        }
        int compareTo2 = Boolean.valueOf(hasData()).compareTo(Boolean.valueOf(clientUploadDataItem.hasData()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (hasData() && (compareTo2 = this.data.compareTo(clientUploadDataItem.data)) != 0) {
            return compareTo2;
        }
        int compareTo3 = Boolean.valueOf(hasName()).compareTo(Boolean.valueOf(clientUploadDataItem.hasName()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (hasName() && (compareTo3 = this.name.compareTo(clientUploadDataItem.name)) != 0) {
            return compareTo3;
        }
        // The primitive fields follow the same pattern, but presence comes from presentFields
        // bits, so a value assigned without its bit set is skipped.
        int compareTo4 = Boolean.valueOf(hasCounter()).compareTo(Boolean.valueOf(clientUploadDataItem.hasCounter()));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (hasCounter() && (compareTo4 = CompareUtil.compareLongs(this.counter, clientUploadDataItem.counter)) != 0) {
            return compareTo4;
        }
        int compareTo5 = Boolean.valueOf(hasTimestamp()).compareTo(Boolean.valueOf(clientUploadDataItem.hasTimestamp()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (hasTimestamp() && (compareTo5 = CompareUtil.compareLongs(this.timestamp, clientUploadDataItem.timestamp)) != 0) {
            return compareTo5;
        }
        int compareTo6 = Boolean.valueOf(hasFromSdk()).compareTo(Boolean.valueOf(clientUploadDataItem.hasFromSdk()));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        if (hasFromSdk() && (compareTo6 = CompareUtil.compareBooleans(this.fromSdk, clientUploadDataItem.fromSdk)) != 0) {
            return compareTo6;
        }
        int compareTo7 = Boolean.valueOf(hasCategory()).compareTo(Boolean.valueOf(clientUploadDataItem.hasCategory()));
        if (compareTo7 != 0) {
            return compareTo7;
        }
        if (hasCategory() && (compareTo7 = this.category.compareTo(clientUploadDataItem.category)) != 0) {
            return compareTo7;
        }
        int compareTo8 = Boolean.valueOf(hasSourcePackage()).compareTo(Boolean.valueOf(clientUploadDataItem.hasSourcePackage()));
        if (compareTo8 != 0) {
            return compareTo8;
        }
        if (hasSourcePackage() && (compareTo8 = this.sourcePackage.compareTo(clientUploadDataItem.sourcePackage)) != 0) {
            return compareTo8;
        }
        int compareTo9 = Boolean.valueOf(hasId()).compareTo(Boolean.valueOf(clientUploadDataItem.hasId()));
        if (compareTo9 != 0) {
            return compareTo9;
        }
        if (hasId() && (compareTo9 = this.id.compareTo(clientUploadDataItem.id)) != 0) {
            return compareTo9;
        }
        int compareTo10 = Boolean.valueOf(hasExtra()).compareTo(Boolean.valueOf(clientUploadDataItem.hasExtra()));
        if (compareTo10 != 0) {
            return compareTo10;
        }
        // Reached only when both maps are non-null; their ordering is delegated to
        // CompareUtil.compareMaps.
        if (hasExtra() && (compareTo10 = CompareUtil.compareMaps(this.extra, clientUploadDataItem.extra)) != 0) {
            return compareTo10;
        }
        int compareTo11 = Boolean.valueOf(hasPkgName()).compareTo(Boolean.valueOf(clientUploadDataItem.hasPkgName()));
        if (compareTo11 != 0) {
            return compareTo11;
        }
        if (hasPkgName()) {
            compareTo11 = this.pkgName.compareTo(clientUploadDataItem.pkgName);
            if (compareTo11 != 0) {
                return compareTo11;
            }
        }
        return 0;
    }

    /**
     * Two items are equal when every field is either absent on both sides or present on both with
     * equal values. Strings and the map are compared with equals and primitives with ==. Presence
     * follows the has* checks, so a counter assigned without its bit is ignored here too.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ClientUploadDataItem)) {
            return false;
        }
        ClientUploadDataItem clientUploadDataItem = (ClientUploadDataItem) obj;
        // These two locals are reused for every field to hold this item's and the other item's
        // presence in turn.
        boolean hasChannel = hasChannel();
        boolean hasChannel2 = clientUploadDataItem.hasChannel();
        if ((hasChannel || hasChannel2) && !(hasChannel && hasChannel2 && this.channel.equals(clientUploadDataItem.channel))) {
            return false;
        }
        hasChannel = hasData();
        hasChannel2 = clientUploadDataItem.hasData();
        if ((hasChannel || hasChannel2) && !(hasChannel && hasChannel2 && this.data.equals(clientUploadDataItem.data))) {
            return false;
        }
        hasChannel = hasName();
        hasChannel2 = clientUploadDataItem.hasName();
        if ((hasChannel || hasChannel2) && !(hasChannel && hasChannel2 && this.name.equals(clientUploadDataItem.name))) {
            return false;
        }
        hasChannel = hasCounter();
        hasChannel2 = clientUploadDataItem.hasCounter();
        if ((hasChannel || hasChannel2) && !(hasChannel && hasChannel2 && this.counter == clientUploadDataItem.counter)) {
            return false;
        }
        hasChannel = hasTimestamp();
        hasChannel2 = clientUploadDataItem.hasTimestamp();
        if ((hasChannel || hasChannel2) && !(hasChannel && hasChannel2 && this.timestamp == clientUploadDataItem.timestamp)) {
            return false;
        }
        hasChannel = hasFromSdk();
        hasChannel2 = clientUploadDataItem.hasFromSdk();
        if ((hasChannel || hasChannel2) && !(hasChannel && hasChannel2 && this.fromSdk == clientUploadDataItem.fromSdk)) {
            return false;
        }
        hasChannel = hasCategory();
        hasChannel2 = clientUploadDataItem.hasCategory();
        if ((hasChannel || hasChannel2) && !(hasChannel && hasChannel2 && this.category.equals(clientUploadDataItem.category))) {
            return false;
        }
        hasChannel = hasSourcePackage();
        hasChannel2 = clientUploadDataItem.hasSourcePackage();
        if ((hasChannel || hasChannel2) && !(hasChannel && hasChannel2 && this.sourcePackage.equals(clientUploadDataItem.sourcePackage))) {
            return false;
        }
        hasChannel = hasId();
        hasChannel2 = clientUploadDataItem.hasId();
        if ((hasChannel || hasChannel2) && !(hasChannel && hasChannel2 && this.id.equals(clientUploadDataItem.id))) {
            return false;
        }
        hasChannel = hasExtra();
        hasChannel2 = clientUploadDataItem.hasExtra();
        if ((hasChannel || hasChannel2) && !(hasChannel && hasChannel2 && this.extra.equals(clientUploadDataItem.extra))) {
            return false;
        }
        hasChannel = hasPkgName();
        hasChannel2 = clientUploadDataItem.hasPkgName();
        // As the last field, pkgName decides the final result directly: the items are equal if
        // both lack it or both hold equal names.
        if ((!hasChannel && !hasChannel2) || (hasChannel && hasChannel2 && this.pkgName.equals(clientUploadDataItem.pkgName))) {
            return true;
        }
        return false;
    }

    /**
     * Every instance returns 0. That stays consistent with equals, since equal items always share
     * a hash, but all items fall into a single bucket in hash-based collections.
     */
    @Override
    public final int hashCode() {
        return 0;
    }
}
