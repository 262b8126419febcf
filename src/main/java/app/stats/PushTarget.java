package app.stats;

import java.io.Serializable;
import java.util.BitSet;

/**
 * The addressee of a push action: channel id (field 1, i64, required), user id (2, required),
 * server (3), resource (4) and the preview flag (5).
 */
public final class PushTarget implements Struct, Serializable, Cloneable {
    public static final FieldDescriptor CHANNEL_ID_FIELD_DESC = new FieldDescriptor((byte) 10, (short) 1);
    public static final FieldDescriptor USER_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 2);
    public static final FieldDescriptor SERVER_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 3);
    public static final FieldDescriptor RESOURCE_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 4);
    public static final FieldDescriptor IS_PREVIEW_FIELD_DESC = new FieldDescriptor((byte) 2, (short) 5);

    public long channelId = 5;
    public String userId;
    public String server = "xiaomi.com";
    public String resource = "";
    public boolean isPreview = false;
    /** Bit 0: channelId read, bit 1: isPreview read. */
    public final BitSet issetBits = new BitSet(2);

    public boolean isSetServer() {
        return server != null;
    }

    public boolean isSetResource() {
        return resource != null;
    }

    public void validate() throws ValidationException {
        if (userId == null) {
            throw new ValidationException("Required field 'userId' was not present! Struct: " + toString());
        }
    }

    @Override
    public void read(Protocol protocol) throws DataException {
        while (true) {
            FieldDescriptor field = protocol.readFieldBegin();
            byte b = field.type;
            if (b == 0) {
                if (!issetBits.get(0)) {
                    throw new ValidationException("Required field 'channelId' was not found in serialized data! Struct: " + toString());
                }
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (b == 10) {
                        channelId = protocol.readI64();
                        issetBits.set(0);
                    } else {
                        PowerStats.skipField(protocol, b);
                    }
                    break;
                case 2:
                    if (b == 11) {
                        userId = protocol.readString();
                    } else {
                        PowerStats.skipField(protocol, b);
                    }
                    break;
                case 3:
                    if (b == 11) {
                        server = protocol.readString();
                    } else {
                        PowerStats.skipField(protocol, b);
                    }
                    break;
                case 4:
                    if (b == 11) {
                        resource = protocol.readString();
                    } else {
                        PowerStats.skipField(protocol, b);
                    }
                    break;
                case 5:
                    if (b == 2) {
                        isPreview = protocol.readBool();
                        issetBits.set(1);
                    } else {
                        PowerStats.skipField(protocol, b);
                    }
                    break;
                default:
                    PowerStats.skipField(protocol, b);
                    break;
            }
        }
    }

    @Override
    public void write(Protocol protocol) throws DataException {
        validate();
        protocol.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
        protocol.writeI64(channelId);
        protocol.writeFieldBegin(USER_ID_FIELD_DESC);
        protocol.writeString(userId);
        if (server != null) {
            protocol.writeFieldBegin(SERVER_FIELD_DESC);
            protocol.writeString(server);
        }
        if (resource != null) {
            protocol.writeFieldBegin(RESOURCE_FIELD_DESC);
            protocol.writeString(resource);
        }
        if (issetBits.get(1)) {
            protocol.writeFieldBegin(IS_PREVIEW_FIELD_DESC);
            protocol.writeBool(isPreview);
        }
        protocol.writeFieldStop();
    }

    public boolean isEqualTo(PushTarget other) {
        if (other == null) {
            return false;
        }
        return channelId == other.channelId
                && java.util.Objects.equals(userId, other.userId)
                && java.util.Objects.equals(server, other.server)
                && java.util.Objects.equals(resource, other.resource)
                && issetBits.get(1) == other.issetBits.get(1)
                && (!issetBits.get(1) || isPreview == other.isPreview);
    }

    public boolean isSameAs(PushTarget other) {
        return isEqualTo(other);
    }

    public boolean equalsTo(PushTarget other) {
        return isEqualTo(other);
    }

    public boolean deepEquals(PushTarget other) {
        return isEqualTo(other);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PushTarget && isEqualTo((PushTarget) o);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object obj) {
        PushTarget other = (PushTarget) obj;
        int r = CompareUtil.compare(channelId, other.channelId);
        if (r != 0) {
            return r;
        }
        r = compareNullable(userId, other.userId);
        if (r != 0) {
            return r;
        }
        r = compareNullable(server, other.server);
        if (r != 0) {
            return r;
        }
        r = compareNullable(resource, other.resource);
        if (r != 0) {
            return r;
        }
        return CompareUtil.compare(isPreview, other.isPreview);
    }

    private static int compareNullable(String a, String b) {
        if (a == null || b == null) {
            return Boolean.compare(a != null, b != null);
        }
        return a.compareTo(b);
    }

    @Override
    public String toString() {
        return "Target(channelId:" + channelId + ", userId:" + userId + ", server:" + server
                + ", resource:" + resource + ", isPreview:" + isPreview + ")";
    }
}
