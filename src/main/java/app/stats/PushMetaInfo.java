/*
 * Holds push message metadata and moves it to and from a field-by-field wire format through a
 * Protocol. read consumes typed field headers until a stop marker, while write emits each present
 * field with its descriptor and ends with a zero byte. Presence is tracked two ways: reference
 * fields count as present when non-null, and the int, long and boolean fields by bits in
 * optionalFlags. The isSet methods, deepEquals, compareTo, toString and write all consult that
 * presence. id and messageTs form the required pair: read rejects input lacking either, while
 * write checks only id.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PushMetaInfo implements Struct, Serializable, Cloneable {
  /**
   * Each descriptor pairs a wire type code with a field id, and read matches incoming ids 1 to 13
   * against the same codes: 11 for strings, 10 for the long, 8 for ints, 13 for maps and 2 for the
   * boolean.
   */
  public static final FieldDescriptor idField = new FieldDescriptor((byte) 11, (short) 1);
  public static final FieldDescriptor messageTsField = new FieldDescriptor((byte) 10, (short) 2);
  public static final FieldDescriptor topicField = new FieldDescriptor((byte) 11, (short) 3);
  public static final FieldDescriptor titleField = new FieldDescriptor((byte) 11, (short) 4);
  public static final FieldDescriptor descriptionField = new FieldDescriptor((byte) 11, (short) 5);
  public static final FieldDescriptor notifyTypeField = new FieldDescriptor((byte) 8, (short) 6);
  public static final FieldDescriptor urlField = new FieldDescriptor((byte) 11, (short) 7);
  public static final FieldDescriptor passThroughField = new FieldDescriptor((byte) 8, (short) 8);
  public static final FieldDescriptor notifyIdField = new FieldDescriptor((byte) 8, (short) 9);
  public static final FieldDescriptor extraField = new FieldDescriptor((byte) 13, (short) 10);
  public static final FieldDescriptor internalField = new FieldDescriptor((byte) 13, (short) 11);
  public static final FieldDescriptor ignoreRegInfoField =
      new FieldDescriptor((byte) 2, (short) 12);
  public static final FieldDescriptor apsProperFieldsField =
      new FieldDescriptor((byte) 13, (short) 13);
  /**
   * Bit 0 marks messageTs as read, bit 1 notifyType, 2 passThrough, 3 notifyId and 4
   * ignoreRegInfo. Assigning the public int or boolean fields directly leaves their bits clear, so
   * write, equals, compareTo and toString then treat those values as absent. For messageTs only
   * read and compareTo consult bit 0.
   */
  public final BitSet optionalFlags;
  public boolean ignoreRegInfo;
  public Map extra;
  public String id;
  public String topic;
  public String title;
  public String description;
  public int notifyType;
  public String url;
  public int passThrough;
  public int notifyId;
  public long messageTs;
  public HashMap internal;
  public HashMap apsProperFields;

  /**
   * Starts with every bit clear and every reference null, so a fresh instance fails validate until
   * id is assigned. ignoreRegInfo defaults to false but is not marked present.
   */
  public PushMetaInfo() {
    this.optionalFlags = new BitSet(5);
    this.ignoreRegInfo = false;
  }

  public final boolean isSetNotifyType() {
    return this.optionalFlags.get(1);
  }

  /**
   * Creates the map on first use, so one call turns isSetExtra from false to true; an existing key
   * has its value replaced.
   */
  public final void putExtra(String key, String value) {
    if (this.extra == null) {
      this.extra = new HashMap();
    }
    this.extra.put(key, value);
  }

  public final boolean isSetId() {
    return this.id != null;
  }

  /**
   * Compares fields in wire order and returns false at the first difference. For each optional
   * field both sides must agree on presence before values are compared. For example, a null id on
   * one side and "a" on the other is unequal, while both null is equal.
   */
  public final boolean deepEquals(PushMetaInfo other) {
    if (other == null) {
      return false;
    }
    boolean thisPresentId = isSetId();
    boolean otherPresentId = other.isSetId();
    if (thisPresentId || otherPresentId) {
      if (!thisPresentId || !otherPresentId) {
        return false;
      }
      if (!this.id.equals(other.id)) {
        return false;
      }
    }
    // Unlike the other primitives, messageTs is compared without a presence check, so its raw
    // value decides even when bit 0 is clear on both sides.
    if (this.messageTs != other.messageTs) {
      return false;
    }
    boolean thisPresentTopic = isSetTopic();
    boolean otherPresentTopic = other.isSetTopic();
    if (thisPresentTopic || otherPresentTopic) {
      if (!thisPresentTopic || !otherPresentTopic) {
        return false;
      }
      if (!this.topic.equals(other.topic)) {
        return false;
      }
    }
    boolean thisPresentTitle = isSetTitle();
    boolean otherPresentTitle = other.isSetTitle();
    if (thisPresentTitle || otherPresentTitle) {
      if (!thisPresentTitle || !otherPresentTitle) {
        return false;
      }
      if (!this.title.equals(other.title)) {
        return false;
      }
    }
    boolean thisPresentDescription = isSetDescription();
    boolean otherPresentDescription = other.isSetDescription();
    if (thisPresentDescription || otherPresentDescription) {
      if (!thisPresentDescription || !otherPresentDescription) {
        return false;
      }
      if (!this.description.equals(other.description)) {
        return false;
      }
    }
    // Presence here comes from bit 1, so two instances holding different notifyType values still
    // match if neither has the bit set.
    boolean thisPresentNotifyType = isSetNotifyType();
    boolean otherPresentNotifyType = other.isSetNotifyType();
    if (thisPresentNotifyType || otherPresentNotifyType) {
      if (!thisPresentNotifyType || !otherPresentNotifyType) {
        return false;
      }
      if (this.notifyType != other.notifyType) {
        return false;
      }
    }
    boolean thisPresentUrl = isSetUrl();
    boolean otherPresentUrl = other.isSetUrl();
    if (thisPresentUrl || otherPresentUrl) {
      if (!thisPresentUrl || !otherPresentUrl) {
        return false;
      }
      if (!this.url.equals(other.url)) {
        return false;
      }
    }
    boolean thisPresentPassThrough = isSetPassThrough();
    boolean otherPresentPassThrough = other.isSetPassThrough();
    if (thisPresentPassThrough || otherPresentPassThrough) {
      if (!thisPresentPassThrough || !otherPresentPassThrough) {
        return false;
      }
      if (this.passThrough != other.passThrough) {
        return false;
      }
    }
    boolean thisPresentNotifyId = isSetNotifyId();
    boolean otherPresentNotifyId = other.isSetNotifyId();
    if (thisPresentNotifyId || otherPresentNotifyId) {
      if (!thisPresentNotifyId || !otherPresentNotifyId) {
        return false;
      }
      if (this.notifyId != other.notifyId) {
        return false;
      }
    }
    boolean thisPresentExtra = isSetExtra();
    boolean otherPresentExtra = other.isSetExtra();
    if (thisPresentExtra || otherPresentExtra) {
      if (!thisPresentExtra || !otherPresentExtra) {
        return false;
      }
      // Uses HashMap equality, so entry order does not matter and an empty map equals another
      // empty map but not an absent one.
      if (!this.extra.equals(other.extra)) {
        return false;
      }
    }
    boolean thisPresentInternal = isSetInternal();
    boolean otherPresentInternal = other.isSetInternal();
    if (thisPresentInternal || otherPresentInternal) {
      if (!thisPresentInternal || !otherPresentInternal) {
        return false;
      }
      if (!this.internal.equals(other.internal)) {
        return false;
      }
    }
    boolean thisPresentIgnoreRegInfo = isSetIgnoreRegInfo();
    boolean otherPresentIgnoreRegInfo = other.isSetIgnoreRegInfo();
    if (thisPresentIgnoreRegInfo || otherPresentIgnoreRegInfo) {
      if (!thisPresentIgnoreRegInfo || !otherPresentIgnoreRegInfo) {
        return false;
      }
      if (this.ignoreRegInfo != other.ignoreRegInfo) {
        return false;
      }
    }
    boolean thisPresentApsProperFields = isSetApsProperFields();
    boolean otherPresentApsProperFields = other.isSetApsProperFields();
    if (thisPresentApsProperFields || otherPresentApsProperFields) {
      if (!thisPresentApsProperFields || !otherPresentApsProperFields) {
        return false;
      }
      if (!this.apsProperFields.equals(other.apsProperFields)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Only id is checked here; the messageTs requirement is enforced separately inside read.
   */
  public final void validate() throws ValidationException {
    if (this.id == null) {
      throw new ValidationException(
          "Required field 'id' was not present! Struct: " + toString());
    }
  }

  public final boolean isSetTitle() {
    return this.title != null;
  }

  public final boolean isSetTopic() {
    return this.topic != null;
  }

  public final boolean isSetDescription() {
    return this.description != null;
  }

  public final boolean isSetUrl() {
    return this.url != null;
  }

  public final boolean isSetPassThrough() {
    return this.optionalFlags.get(2);
  }

  public final boolean isSetNotifyId() {
    return this.optionalFlags.get(3);
  }

  public final boolean isSetInternal() {
    return this.internal != null;
  }

  public final boolean isSetExtra() {
    return this.extra != null;
  }

  public final boolean isSetIgnoreRegInfo() {
    return this.optionalFlags.get(4);
  }

  @Override // app.stats.Struct
  public final void read(Protocol iprot) throws DataException {
    // getClass is called only for its side effect: a null protocol throws NullPointerException
    // here, before any field is consumed.
    iprot.getClass();
    while (true) {
      FieldDescriptor field = iprot.readFieldBegin();
      byte b = field.type;
      // Type 0 is the stop marker, and required fields are checked only then. A stream without
      // messageTs is rejected even if id is present, and validate then rejects a missing id.
      if (b == 0) {
        if (!this.optionalFlags.get(0)) {
          throw new ValidationException(
              "Required field 'messageTs' was not found in serialized data! Struct: " + toString());
        }
        validate();
        return;
      }
      // Local alias for optionalFlags, so the int, long and boolean cases below can mark their bit
      // as they read.
      BitSet bitSet = this.optionalFlags;
      short s = field.id;
      switch (s) {
        case 1:
          if (b == 11) {
            this.id = iprot.readString();
            break;
          }
          // A known id arriving with an unexpected type code is handed to PowerStats.skipField
          // instead of being stored, leaving the field at its previous value.
          PowerStats.skipField(iprot, b);
          break;
        case 2:
          if (b == 10) {
            this.messageTs = iprot.readI64();
            // Setting bit 0 is what lets the stop-marker check pass. A messageTs of 0 read from
            // the stream still counts as present.
            bitSet.set(0, true);
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        case 3:
          if (b == 11) {
            this.topic = iprot.readString();
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        case 4:
          if (b == 11) {
            this.title = iprot.readString();
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        case 5:
          if (b == 11) {
            this.description = iprot.readString();
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        case 6:
          if (b == 8) {
            this.notifyType = iprot.readI32();
            bitSet.set(1, true);
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        case 7:
          if (b == 11) {
            this.url = iprot.readString();
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        case 8:
          if (b == 8) {
            this.passThrough = iprot.readI32();
            bitSet.set(2, true);
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        case 9:
          if (b == 8) {
            this.notifyId = iprot.readI32();
            bitSet.set(3, true);
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        case 10:
          if (b == 13) {
            // The header's count drives the loop, and each entry is two strings, key first.
            // Capacity is set to twice the count. A count of 0 yields an empty but present map,
            // and a repeated key keeps the later value.
            TypedTriplet header = iprot.readMapBegin();
            int i = header.count;
            this.extra = new HashMap(i * 2);
            for (int i2 = 0; i2 < i; i2++) {
              this.extra.put(iprot.readString(), iprot.readString());
            }
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        case 11:
          if (b == 13) {
            TypedTriplet header = iprot.readMapBegin();
            int i = header.count;
            this.internal = new HashMap(i * 2);
            for (int i2 = 0; i2 < i; i2++) {
              this.internal.put(iprot.readString(), iprot.readString());
            }
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        case 12:
          if (b == 2) {
            // The bit is set whether the value read is true or false, so an explicit false is
            // written back out, unlike the constructor default.
            this.ignoreRegInfo = iprot.readBool();
            bitSet.set(4, true);
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        case 13:
          if (b == 13) {
            TypedTriplet header = iprot.readMapBegin();
            int i = header.count;
            this.apsProperFields = new HashMap(i * 2);
            for (int i2 = 0; i2 < i; i2++) {
              this.apsProperFields.put(iprot.readString(), iprot.readString());
            }
            break;
          }
          PowerStats.skipField(iprot, b);
          break;
        // Field ids beyond 13 also go to PowerStats.skipField, so they are not stored anywhere.
        default:
          PowerStats.skipField(iprot, b);
          break;
      }
    }
  }

  public final boolean isSetApsProperFields() {
    return this.apsProperFields != null;
  }

  @Override // app.stats.Struct
  public final void write(Protocol oprot) throws ValidationException {
    // validate runs first, so a missing id throws before anything reaches the protocol. messageTs
    // is written unconditionally, even with bit 0 clear.
    validate();
    oprot.getClass();
    if (this.id != null) {
      oprot.writeFieldBegin(idField);
      oprot.writeString(this.id);
    }
    oprot.writeFieldBegin(messageTsField);
    oprot.writeI64(this.messageTs);
    // For reference fields the null test and the isSet call are the same check. An empty string is
    // non-null and is therefore written.
    if (this.topic != null && isSetTopic()) {
      oprot.writeFieldBegin(topicField);
      oprot.writeString(this.topic);
    }
    if (this.title != null && isSetTitle()) {
      oprot.writeFieldBegin(titleField);
      oprot.writeString(this.title);
    }
    if (this.description != null && isSetDescription()) {
      oprot.writeFieldBegin(descriptionField);
      oprot.writeString(this.description);
    }
    // Primitive fields go out only when their bit is set. For example, notifyType = 3 assigned
    // directly, without bit 1, is dropped from the output.
    if (isSetNotifyType()) {
      oprot.writeFieldBegin(notifyTypeField);
      oprot.writeI32(this.notifyType);
    }
    if (this.url != null && isSetUrl()) {
      oprot.writeFieldBegin(urlField);
      oprot.writeString(this.url);
    }
    if (isSetPassThrough()) {
      oprot.writeFieldBegin(passThroughField);
      oprot.writeI32(this.passThrough);
    }
    if (isSetNotifyId()) {
      oprot.writeFieldBegin(notifyIdField);
      oprot.writeI32(this.notifyId);
    }
    if (this.extra != null && isSetExtra()) {
      oprot.writeFieldBegin(extraField);
      int size = this.extra.size();
      // A map body is the key type code and the value type code (both 11, for strings), then the
      // entry count, then alternating key and value strings. Each key and value is cast to String,
      // so any other type in the raw map fails here with ClassCastException.
      oprot.writeByte((byte) 11);
      oprot.writeByte((byte) 11);
      oprot.writeI32(size);
      for (Map.Entry entry : (Set<Map.Entry>) this.extra.entrySet()) {
        oprot.writeString((String) entry.getKey());
        oprot.writeString((String) entry.getValue());
      }
    }
    if (this.internal != null && isSetInternal()) {
      oprot.writeFieldBegin(internalField);
      int size2 = this.internal.size();
      oprot.writeByte((byte) 11);
      oprot.writeByte((byte) 11);
      oprot.writeI32(size2);
      for (Map.Entry entry2 : (Set<Map.Entry>) this.internal.entrySet()) {
        oprot.writeString((String) entry2.getKey());
        oprot.writeString((String) entry2.getValue());
      }
    }
    if (isSetIgnoreRegInfo()) {
      oprot.writeFieldBegin(ignoreRegInfoField);
      // The boolean travels as one byte, 1 for true and 0 for false.
      oprot.writeByte(this.ignoreRegInfo ? (byte) 1 : (byte) 0);
    }
    if (this.apsProperFields != null && isSetApsProperFields()) {
      oprot.writeFieldBegin(apsProperFieldsField);
      int size3 = this.apsProperFields.size();
      oprot.writeByte((byte) 11);
      oprot.writeByte((byte) 11);
      oprot.writeI32(size3);
      for (Map.Entry entry3 : (Set<Map.Entry>) this.apsProperFields.entrySet()) {
        oprot.writeString((String) entry3.getKey());
        oprot.writeString((String) entry3.getValue());
      }
    }
    // The trailing zero byte is the stop marker that read recognises as field type 0.
    oprot.writeByte((byte) 0);
  }

  @Override // java.lang.Comparable
  public final int compareTo(Object other) {
    int lastComparison;
    PushMetaInfo otherStruct = (PushMetaInfo) other;
    if (!PushMetaInfo.class.equals(otherStruct.getClass())) {
      return PushMetaInfo.class.getName().compareTo(PushMetaInfo.class.getName());
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(otherStruct.isSetId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = this.id.compareTo(otherStruct.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // No isSet method exists for messageTs, so bit 0 is read directly; here, unlike in deepEquals,
    // an unread messageTs is treated as absent.
    lastComparison = Boolean.valueOf(this.optionalFlags.get(0))
        .compareTo(Boolean.valueOf(otherStruct.optionalFlags.get(0)));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.optionalFlags.get(0)) {
      lastComparison = CompareUtil.compareLong(this.messageTs, otherStruct.messageTs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTopic()).compareTo(Boolean.valueOf(otherStruct.isSetTopic()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTopic()) {
      lastComparison = this.topic.compareTo(otherStruct.topic);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTitle()).compareTo(Boolean.valueOf(otherStruct.isSetTitle()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitle()) {
      lastComparison = this.title.compareTo(otherStruct.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDescription())
        .compareTo(Boolean.valueOf(otherStruct.isSetDescription()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescription()) {
      lastComparison = this.description.compareTo(otherStruct.description);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotifyType())
        .compareTo(Boolean.valueOf(otherStruct.isSetNotifyType()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotifyType()) {
      lastComparison = CompareUtil.compareInt(this.notifyType, otherStruct.notifyType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUrl()).compareTo(Boolean.valueOf(otherStruct.isSetUrl()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUrl()) {
      lastComparison = this.url.compareTo(otherStruct.url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPassThrough())
        .compareTo(Boolean.valueOf(otherStruct.isSetPassThrough()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassThrough()) {
      lastComparison = CompareUtil.compareInt(this.passThrough, otherStruct.passThrough);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotifyId())
        .compareTo(Boolean.valueOf(otherStruct.isSetNotifyId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotifyId()) {
      lastComparison = CompareUtil.compareInt(this.notifyId, otherStruct.notifyId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(Boolean.valueOf(otherStruct.isSetExtra()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      // The map comparison is delegated to CompareUtil.compareMap and runs only when both sides
      // hold a map.
      lastComparison = CompareUtil.compareMap(this.extra, otherStruct.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInternal())
        .compareTo(Boolean.valueOf(otherStruct.isSetInternal()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInternal()) {
      lastComparison = CompareUtil.compareMap(this.internal, otherStruct.internal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIgnoreRegInfo())
        .compareTo(Boolean.valueOf(otherStruct.isSetIgnoreRegInfo()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIgnoreRegInfo()) {
      // The boolean is compared only when both sides have bit 4 set; otherwise the presence
      // comparison above has already decided.
      lastComparison = CompareUtil.compareBoolean(this.ignoreRegInfo, otherStruct.ignoreRegInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApsProperFields())
        .compareTo(Boolean.valueOf(otherStruct.isSetApsProperFields()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApsProperFields()) {
      lastComparison = CompareUtil.compareMap(this.apsProperFields, otherStruct.apsProperFields);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override // java.lang.Object
  public final boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof PushMetaInfo) {
      return deepEquals((PushMetaInfo) that);
    }
    return false;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return 0;
  }

  @Override // java.lang.Object
  public final String toString() {
    // id and messageTs always appear, and the other fields only when present, using the same tests
    // as write. A non-null id is passed through a helper call instead of being appended as is.
    StringBuilder sb = new StringBuilder("PushMetaInfo(");
    sb.append("id:");
    String str = this.id;
    if (str == null) {
      sb.append("null");
    } else {
      sb.append(com.xiaomi.push.service.o00OO00O_2.OooO0o0(str));
    }
    sb.append(", messageTs:");
    // messageTs is printed without a presence check, so an unread value shows as its default, 0.
    sb.append(this.messageTs);
    if (isSetTopic()) {
      sb.append(", topic:");
      String str2 = this.topic;
      if (str2 == null) {
        sb.append("null");
      } else {
        sb.append(str2);
      }
    }
    if (isSetTitle()) {
      sb.append(", title:");
      String str3 = this.title;
      if (str3 == null) {
        sb.append("null");
      } else {
        sb.append(str3);
      }
    }
    if (isSetDescription()) {
      sb.append(", description:");
      String str4 = this.description;
      if (str4 == null) {
        sb.append("null");
      } else {
        sb.append(str4);
      }
    }
    if (isSetNotifyType()) {
      sb.append(", notifyType:");
      sb.append(this.notifyType);
    }
    if (isSetUrl()) {
      sb.append(", url:");
      String str5 = this.url;
      if (str5 == null) {
        sb.append("null");
      } else {
        sb.append(str5);
      }
    }
    if (isSetPassThrough()) {
      sb.append(", passThrough:");
      sb.append(this.passThrough);
    }
    if (isSetNotifyId()) {
      sb.append(", notifyId:");
      sb.append(this.notifyId);
    }
    if (isSetExtra()) {
      sb.append(", extra:");
      Map map = this.extra;
      if (map == null) {
        sb.append("null");
      } else {
        sb.append(map);
      }
    }
    if (isSetInternal()) {
      sb.append(", internal:");
      HashMap hashMap = this.internal;
      if (hashMap == null) {
        sb.append("null");
      } else {
        sb.append(hashMap);
      }
    }
    if (isSetIgnoreRegInfo()) {
      sb.append(", ignoreRegInfo:");
      sb.append(this.ignoreRegInfo);
    }
    if (isSetApsProperFields()) {
      sb.append(", apsProperFields:");
      HashMap hashMap2 = this.apsProperFields;
      if (hashMap2 == null) {
        sb.append("null");
      } else {
        sb.append(hashMap2);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Copies the presence bits by clearing a fresh BitSet and OR-ing in the source's flags, so the
   * copy never shares the source's BitSet. Strings are shared because they are immutable.
   * Primitives are copied whether or not their bits are set.
   */
  public PushMetaInfo(PushMetaInfo other) {
    this.optionalFlags = new BitSet(5);
    this.optionalFlags.clear();
    this.optionalFlags.or(other.optionalFlags);
    if (other.isSetId()) {
      this.id = other.id;
    }
    this.messageTs = other.messageTs;
    if (other.isSetTopic()) {
      this.topic = other.topic;
    }
    if (other.isSetTitle()) {
      this.title = other.title;
    }
    if (other.isSetDescription()) {
      this.description = other.description;
    }
    this.notifyType = other.notifyType;
    if (other.isSetUrl()) {
      this.url = other.url;
    }
    this.passThrough = other.passThrough;
    this.notifyId = other.notifyId;
    if (other.isSetExtra()) {
      // Each present map is rebuilt into a new HashMap, so putting into the copy's map leaves the
      // source unchanged. Keys and values are cast to String, so a non-String entry throws
      // ClassCastException.
      HashMap hashMap = new HashMap();
      for (Map.Entry entry : (Set<Map.Entry>) other.extra.entrySet()) {
        hashMap.put((String) entry.getKey(), (String) entry.getValue());
      }
      this.extra = hashMap;
    }
    if (other.isSetInternal()) {
      HashMap hashMap2 = new HashMap();
      for (Map.Entry entry2 : (Set<Map.Entry>) other.internal.entrySet()) {
        hashMap2.put((String) entry2.getKey(), (String) entry2.getValue());
      }
      this.internal = hashMap2;
    }
    // Copied without a presence check; bit 4 was already carried over by the OR above, so presence
    // still matches the source.
    this.ignoreRegInfo = other.ignoreRegInfo;
    if (other.isSetApsProperFields()) {
      HashMap hashMap3 = new HashMap();
      for (Map.Entry entry3 : (Set<Map.Entry>) other.apsProperFields.entrySet()) {
        hashMap3.put((String) entry3.getKey(), (String) entry3.getValue());
      }
      this.apsProperFields = hashMap3;
    }
  }
}
