package app.stats;

import java.io.Serializable;
import java.util.Objects;

/**
 * A topic subscription request: debug (1), target (2), id (3, required), appId (4, required),
 * topic (5, required), packageName (6), category (7).
 */
public final class SubscribeMessage implements Struct, Serializable, Cloneable {
    public static final FieldDescriptor DEBUG_FIELD = new FieldDescriptor((byte) 11, (short) 1);
    public static final FieldDescriptor TARGET_FIELD = new FieldDescriptor((byte) 12, (short) 2);
    public static final FieldDescriptor ID_FIELD = new FieldDescriptor((byte) 11, (short) 3);
    public static final FieldDescriptor APP_ID_FIELD = new FieldDescriptor((byte) 11, (short) 4);
    public static final FieldDescriptor TOPIC_FIELD = new FieldDescriptor((byte) 11, (short) 5);
    public static final FieldDescriptor PACKAGE_NAME_FIELD = new FieldDescriptor((byte) 11, (short) 6);
    public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor((byte) 11, (short) 7);

    public String debug;
    public PushTarget target;
    public String id;
    public String appId;
    public String topic;
    public String packageName;
    public String category;

    public void validate() throws ValidationException {
        if (id == null) {
            throw new ValidationException("Required field 'id' was not present! Struct: " + toString());
        }
        if (appId == null) {
            throw new ValidationException("Required field 'appId' was not present! Struct: " + toString());
        }
        if (topic == null) {
            throw new ValidationException("Required field 'topic' was not present! Struct: " + toString());
        }
    }

    @Override
    public void read(Protocol protocol) throws DataException {
        while (true) {
            FieldDescriptor field = protocol.readFieldBegin();
            byte b = field.type;
            if (b == 0) {
                validate();
                return;
            }
            if (field.id == 2 && b == 12) {
                target = new PushTarget();
                target.read(protocol);
            } else if (b == 11 && field.id >= 1 && field.id <= 7 && field.id != 2) {
                String value = protocol.readString();
                switch (field.id) {
                    case 1: debug = value; break;
                    case 3: id = value; break;
                    case 4: appId = value; break;
                    case 5: topic = value; break;
                    case 6: packageName = value; break;
                    default: category = value; break;
                }
            } else {
                PowerStats.skipField(protocol, b);
            }
        }
    }

    @Override
    public void write(Protocol protocol) throws DataException {
        validate();
        writeString(protocol, DEBUG_FIELD, debug);
        if (target != null) {
            protocol.writeFieldBegin(TARGET_FIELD);
            target.write(protocol);
        }
        writeString(protocol, ID_FIELD, id);
        writeString(protocol, APP_ID_FIELD, appId);
        writeString(protocol, TOPIC_FIELD, topic);
        writeString(protocol, PACKAGE_NAME_FIELD, packageName);
        writeString(protocol, CATEGORY_FIELD, category);
        protocol.writeFieldStop();
    }

    private static void writeString(Protocol protocol, FieldDescriptor field, String value) throws DataException {
        if (value != null) {
            protocol.writeFieldBegin(field);
            protocol.writeString(value);
        }
    }

    @Override
    public int compareTo(Object obj) {
        SubscribeMessage o = (SubscribeMessage) obj;
        return String.valueOf(id).compareTo(String.valueOf(o.id));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SubscribeMessage)) {
            return false;
        }
        SubscribeMessage o = (SubscribeMessage) obj;
        return Objects.equals(debug, o.debug) && Objects.equals(target, o.target) && Objects.equals(id, o.id)
                && Objects.equals(appId, o.appId) && Objects.equals(topic, o.topic)
                && Objects.equals(packageName, o.packageName) && Objects.equals(category, o.category);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "XmPushActionSubscription(id:" + id + ", appId:" + appId + ", topic:" + topic + ", packageName:" + packageName + ")";
    }
}
