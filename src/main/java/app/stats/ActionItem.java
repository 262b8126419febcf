package app.stats;

import java.io.Serializable;
import java.util.BitSet;

/**
 * One collected data item of a {@link CollectDataAction}: its event type (field 1, i32), when it
 * was collected (field 2, i64, ms) and its content (field 3). All three are required.
 */
public final class ActionItem implements Struct, Serializable, Cloneable {
    public static final FieldDescriptor EVENT_TYPE_FIELD_DESC = new FieldDescriptor((byte) 8, (short) 1);
    public static final FieldDescriptor TIMESTAMP_FIELD_DESC = new FieldDescriptor((byte) 10, (short) 2);
    public static final FieldDescriptor CONTENT_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 3);

    public int eventType;
    public long timestamp;
    public String content;
    /** Bit 0: timestamp present. */
    public final BitSet issetBits = new BitSet(1);

    public void validate() throws ValidationException {
        if (eventType == 0) {
            throw new ValidationException("Required field 'collectionType' was not present! Struct: " + toString());
        }
        if (content == null) {
            throw new ValidationException("Required field 'content' was not present! Struct: " + toString());
        }
    }

    @Override
    public void read(Protocol protocol) throws DataException {
        while (true) {
            FieldDescriptor field = protocol.readFieldBegin();
            byte b = field.type;
            if (b == 0) {
                if (!issetBits.get(0)) {
                    throw new ValidationException("Required field 'collectedAt' was not found in serialized data! Struct: " + toString());
                }
                validate();
                return;
            }
            if (field.id == 1 && b == 8) {
                eventType = protocol.readI32();
            } else if (field.id == 2 && b == 10) {
                timestamp = protocol.readI64();
                issetBits.set(0, true);
            } else if (field.id == 3 && b == 11) {
                content = protocol.readString();
            } else {
                PowerStats.skipField(protocol, b);
            }
        }
    }

    @Override
    public void write(Protocol protocol) throws DataException {
        validate();
        protocol.writeFieldBegin(EVENT_TYPE_FIELD_DESC);
        protocol.writeI32(eventType);
        protocol.writeFieldBegin(TIMESTAMP_FIELD_DESC);
        protocol.writeI64(timestamp);
        protocol.writeFieldBegin(CONTENT_FIELD_DESC);
        protocol.writeString(content);
        protocol.writeFieldStop();
    }

    @Override
    public int compareTo(Object obj) {
        ActionItem other = (ActionItem) obj;
        int r = CompareUtil.compare(eventType, other.eventType);
        if (r != 0) {
            return r;
        }
        r = CompareUtil.compare(timestamp, other.timestamp);
        if (r != 0) {
            return r;
        }
        return CompareUtil.compare(content, other.content);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ActionItem)) {
            return false;
        }
        ActionItem other = (ActionItem) o;
        return eventType == other.eventType && timestamp == other.timestamp && java.util.Objects.equals(content, other.content);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "DataCollectionItem(collectionType:" + eventType + ", collectedAt:" + timestamp + ", content:" + content + ")";
    }
}
