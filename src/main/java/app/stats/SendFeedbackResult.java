/*
 * Represents a feedback result with two required strings (id and appId), a required long
 * errorCode, and optional debug, target, reason and category values, and encodes it as numbered
 * fields on a Protocol stream. read walks field headers until a type-0 header and stores fields 1
 * to 4 and 6 to 8 when their type codes match, skipping everything else. It then demands errorCode
 * through bit 0 of setFields, and id and appId through validate. write calls validate first, emits
 * present fields in ascending id order, always writes errorCode, and closes with a 0 byte.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;

public final class SendFeedbackResult implements Struct, Serializable, Cloneable
{
  /**
   * Each descriptor supplies the header that write emits before its field.
   */
  public static final FieldDescriptor idField;
  
  public static final FieldDescriptor appIdField;
  
  public static final FieldDescriptor errorCodeField;
  
  public static final FieldDescriptor reasonField;
  
  public static final FieldDescriptor categoryField;
  
  public static final FieldDescriptor debugField;
  
  public static final FieldDescriptor targetField;
  
  // bit 0: errorCode has been set
  public final BitSet setFields = new BitSet(1);
  
  /**
   * id and appId are required. validate rejects null for either one, both after read's loop and
   * before write emits anything.
   */
  public String id;
  
  public String appId;
  
  /**
   * A primitive cannot be null, so whether errorCode was actually read is tracked in setFields bit
   * 0. write and equals use the value whether or not that bit is set.
   */
  public long errorCode;
  
  public String reason;
  
  public String category;
  
  public String debug;
  
  /**
   * A nested struct: it is read by its own read method and written by its own write after the
   * field header.
   */
  public PushTarget target;
  
  /**
   * The optional fields count as present when non-null. equals, compareTo, write and toString use
   * these tests to decide whether a field takes part.
   */
  public final boolean hasDebug()
  {
    return this.debug != null;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (paramObject == null)
      return false;
    if ((paramObject instanceof SendFeedbackResult))
    {
      SendFeedbackResult localSendFeedbackResult = (SendFeedbackResult)paramObject;
      // Each reference field follows the same rule: both null is a match, exactly one null is a
      // mismatch, and otherwise equals on the values decides.
      boolean bool1 = hasDebug();
      boolean bool2 = localSendFeedbackResult.hasDebug();
      if ((bool1) || (bool2))
      {
        if ((!bool1) || (!bool2)) {
          return false;
        }
        if (!this.debug.equals(localSendFeedbackResult.debug)) {
          return false;
        }
      }
      bool1 = hasTarget();
      bool2 = localSendFeedbackResult.hasTarget();
      if ((bool1) || (bool2))
      {
        if ((!bool1) || (!bool2)) {
          return false;
        }
        if (!this.target.equals(localSendFeedbackResult.target)) {
          return false;
        }
      }
      bool1 = this.id != null;
      bool2 = localSendFeedbackResult.id != null;
      if ((bool1) || (bool2))
      {
        if ((!bool1) || (!bool2)) {
          return false;
        }
        if (!this.id.equals(localSendFeedbackResult.id)) {
          return false;
        }
      }
      bool1 = this.appId != null;
      bool2 = localSendFeedbackResult.appId != null;
      if ((bool1) || (bool2))
      {
        if ((!bool1) || (!bool2)) {
          return false;
        }
        if (!this.appId.equals(localSendFeedbackResult.appId)) {
          return false;
        }
      }
      // errorCode is compared by value without consulting setFields, so an unset code equals a set
      // code of 0.
      if (this.errorCode != localSendFeedbackResult.errorCode) {
        return false;
      }
      bool1 = hasReason();
      bool2 = localSendFeedbackResult.hasReason();
      if ((bool1) || (bool2))
      {
        if ((!bool1) || (!bool2)) {
          return false;
        }
        if (!this.reason.equals(localSendFeedbackResult.reason)) {
          return false;
        }
      }
      bool1 = hasCategory();
      bool2 = localSendFeedbackResult.hasCategory();
      if ((bool1) || (bool2))
      {
        if ((!bool1) || (!bool2)) {
          return false;
        }
        if (!this.category.equals(localSendFeedbackResult.category)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  public final boolean hasTarget()
  {
    return this.target != null;
  }
  
  @Override
  public final int hashCode()
  {
    // All instances hash to 0, so equal objects always share a hash.
    return 0;
  }
  
  public final boolean hasReason()
  {
    return this.reason != null;
  }
  
  public final boolean hasCategory()
  {
    return this.category != null;
  }
  
  @Override
  public final void read(Protocol paramProtocol)
    throws DataException
  {
    while (true)
    {
      FieldDescriptor localFieldDescriptor = paramProtocol.readFieldBegin();
      // Type 0 is the end marker that write emits last.
      if (localFieldDescriptor.type == 0) {
        break;
      }
      switch (localFieldDescriptor.id)
      {
      // Id 5 has no member here and is skipped like any unknown id.
      case 5: 
      default: 
        PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        break;
      case 1: 
        // A field whose type code does not match the type expected for its id is skipped and
        // leaves the member as before. Code 11 is read as a string.
        if (localFieldDescriptor.type == 11) {
          this.debug = paramProtocol.readString();
        } else {
          PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        }
        break;
      case 2: 
        if (localFieldDescriptor.type == 12)
        {
          // A fresh PushTarget is created for each occurrence, so a repeated field 2 replaces the
          // earlier one.
          this.target = new PushTarget();
          this.target.read(paramProtocol);
        }
        else
        {
          PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        }
        break;
      case 3: 
        if (localFieldDescriptor.type == 11) {
          this.id = paramProtocol.readString();
        } else {
          PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        }
        break;
      case 4: 
        if (localFieldDescriptor.type == 11) {
          this.appId = paramProtocol.readString();
        } else {
          PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        }
        break;
      case 6: 
        if (localFieldDescriptor.type == 10)
        {
          this.errorCode = paramProtocol.readI64();
          // Setting bit 0 is what lets the check after the loop accept the struct. A field 6 with
          // the wrong type leaves the bit clear, and the read then fails.
          this.setFields.set(0, true);
        }
        else
        {
          PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        }
        break;
      case 7: 
        if (localFieldDescriptor.type == 11) {
          this.reason = paramProtocol.readString();
        } else {
          PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        }
        break;
      case 8: 
        if (localFieldDescriptor.type == 11) {
          this.category = paramProtocol.readString();
        } else {
          PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        }
        break;
      }
    }
    // errorCode is checked first, then validate checks id and appId. Example: data with id and
    // appId but no field 6 fails here with the 'not found in serialized data' message, before
    // validate runs.
    if (this.setFields.get(0))
    {
      validate();
      return;
    }
    throw new ValidationException("Required field 'errorCode' was not found in serialized data! Struct: " + toString());
  }
  
  /**
   * Checks only id and appId. errorCode presence is enforced in read, so write never requires bit
   * 0.
   */
  public final void validate()
    throws ValidationException
  {
    if (this.id == null) {
      throw new ValidationException("Required field 'id' was not present! Struct: " + toString());
    }
    if (this.appId == null) {
      throw new ValidationException("Required field 'appId' was not present! Struct: " + toString());
    }
  }
  
  @Override
  public final void write(Protocol paramProtocol)
    throws ValidationException
  {
    // Validating first means this call writes nothing when id or appId is null, so no partial
    // struct reaches the stream.
    validate();
    if ((this.debug != null) && (hasDebug()))
    {
      paramProtocol.writeFieldBegin(debugField);
      paramProtocol.writeString(this.debug);
    }
    if ((this.target != null) && (hasTarget()))
    {
      paramProtocol.writeFieldBegin(targetField);
      this.target.write(paramProtocol);
    }
    if (this.id != null)
    {
      paramProtocol.writeFieldBegin(idField);
      paramProtocol.writeString(this.id);
    }
    if (this.appId != null)
    {
      paramProtocol.writeFieldBegin(appIdField);
      paramProtocol.writeString(this.appId);
    }
    // errorCode has no presence check on output and is always written, including the default 0 of
    // an instance that never read one.
    paramProtocol.writeFieldBegin(errorCodeField);
    paramProtocol.writeI64(this.errorCode);
    if ((this.reason != null) && (hasReason()))
    {
      paramProtocol.writeFieldBegin(reasonField);
      paramProtocol.writeString(this.reason);
    }
    if ((this.category != null) && (hasCategory()))
    {
      paramProtocol.writeFieldBegin(categoryField);
      paramProtocol.writeString(this.category);
    }
    // The closing 0 byte terminates the field list for read.
    paramProtocol.writeByte((byte)0);
  }
  
  @Override
  public final int compareTo(Object paramObject)
  {
    SendFeedbackResult localSendFeedbackResult = (SendFeedbackResult)paramObject;
    if (!SendFeedbackResult.class.equals(localSendFeedbackResult.getClass())) {
      return SendFeedbackResult.class.getName().compareTo(SendFeedbackResult.class.getName());
    }
    int j;
    boolean bool1 = hasDebug();
    boolean bool2 = localSendFeedbackResult.hasDebug();
    // For each field, a present value sorts after a missing one. When both are present the values
    // decide, and the first nonzero result is returned. Fields are checked in the order debug,
    // target, id, appId, errorCode, reason, category.
    if (bool1 != bool2) {
      return bool1 ? 1 : -1;
    }
    if ((hasDebug()) && (bool1 == bool2))
    {
      j = this.debug.compareTo(localSendFeedbackResult.debug);
      if (j != 0) {
        return j;
      }
    }
    bool1 = hasTarget();
    bool2 = localSendFeedbackResult.hasTarget();
    if (bool1 != bool2) {
      return bool1 ? 1 : -1;
    }
    if ((hasTarget()) && (bool1 == bool2))
    {
      j = this.target.compareTo(localSendFeedbackResult.target);
      if (j != 0) {
        return j;
      }
    }
    bool1 = this.id != null;
    bool2 = localSendFeedbackResult.id != null;
    if (bool1 != bool2) {
      return bool1 ? 1 : -1;
    }
    if (bool1)
    {
      j = this.id.compareTo(localSendFeedbackResult.id);
      if (j != 0) {
        return j;
      }
    }
    bool1 = this.appId != null;
    bool2 = localSendFeedbackResult.appId != null;
    if (bool1 != bool2) {
      return bool1 ? 1 : -1;
    }
    if (bool1)
    {
      j = this.appId.compareTo(localSendFeedbackResult.appId);
      if (j != 0) {
        return j;
      }
    }
    // Unlike equals, this step looks at setFields bit 0. Two results with the same errorCode but
    // different bit states compare as nonzero.
    bool1 = this.setFields.get(0);
    bool2 = localSendFeedbackResult.setFields.get(0);
    if (bool1 != bool2) {
      return bool1 ? 1 : -1;
    }
    if (bool1)
    {
      j = CompareUtil.compareLong(this.errorCode, localSendFeedbackResult.errorCode);
      if (j != 0) {
        return j;
      }
    }
    bool1 = hasReason();
    bool2 = localSendFeedbackResult.hasReason();
    if (bool1 != bool2) {
      return bool1 ? 1 : -1;
    }
    if ((hasReason()) && (bool1 == bool2))
    {
      j = this.reason.compareTo(localSendFeedbackResult.reason);
      if (j != 0) {
        return j;
      }
    }
    bool1 = hasCategory();
    bool2 = localSendFeedbackResult.hasCategory();
    if (bool1 != bool2) {
      return bool1 ? 1 : -1;
    }
    if ((hasCategory()) && (bool1 == bool2))
    {
      j = this.category.compareTo(localSendFeedbackResult.category);
      if (j != 0) {
        return j;
      }
    }
    j = 0;
    return j;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("XmPushActionSendFeedbackResult(");
    // i stays 1 until something is printed, and it decides whether a ', ' separator is needed
    // before the next entry.
    int i = 1;
    boolean bool = hasDebug();
    if (bool)
    {
      i = 0;
      localStringBuilder.append("debug:");
      if (this.debug == null) {
        localStringBuilder.append("null");
      } else {
        localStringBuilder.append(this.debug);
      }
    }
    if (hasTarget())
    {
      if (i == 0)
      {
        localStringBuilder.append(", ");
      }
      i = 0;
      localStringBuilder.append("target:");
      if (this.target == null) {
        localStringBuilder.append("null");
      } else {
        localStringBuilder.append(this.target);
      }
    }
    // id, appId and errorCode are always printed. Example: with debug and target both null, i is
    // still 1, so no separator is added and the text after the label starts 'id:a, appId:b,
    // errorCode:0'.
    if (i == 0) {
      localStringBuilder.append(", ");
    }
    localStringBuilder.append("id:");
    if (this.id == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.id);
    }
    localStringBuilder.append(", ");
    localStringBuilder.append("appId:");
    if (this.appId == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.appId);
    }
    localStringBuilder.append(", ");
    localStringBuilder.append("errorCode:");
    localStringBuilder.append(this.errorCode);
    // reason and category appear only when non-null. Because errorCode always precedes them, each
    // always takes a leading ', '.
    if (hasReason())
    {
      localStringBuilder.append(", ");
      localStringBuilder.append("reason:");
      if (this.reason == null) {
        localStringBuilder.append("null");
      } else {
        localStringBuilder.append(this.reason);
      }
    }
    if (hasCategory())
    {
      localStringBuilder.append(", ");
      localStringBuilder.append("category:");
      if (this.category == null) {
        localStringBuilder.append("null");
      } else {
        localStringBuilder.append(this.category);
      }
    }
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
  
  static
  {
    // The type codes match what read checks: 11 for the string fields, 12 for target and 10 for
    // errorCode. Ids run from 1 to 8, with 5 unused.
    FieldDescriptor localFieldDescriptor = new FieldDescriptor((byte)11, (short)1);
    debugField = localFieldDescriptor;
    localFieldDescriptor = new FieldDescriptor((byte)12, (short)2);
    targetField = localFieldDescriptor;
    localFieldDescriptor = new FieldDescriptor((byte)11, (short)3);
    idField = localFieldDescriptor;
    localFieldDescriptor = new FieldDescriptor((byte)11, (short)4);
    appIdField = localFieldDescriptor;
    localFieldDescriptor = new FieldDescriptor((byte)10, (short)6);
    errorCodeField = localFieldDescriptor;
    localFieldDescriptor = new FieldDescriptor((byte)11, (short)7);
    reasonField = localFieldDescriptor;
    localFieldDescriptor = new FieldDescriptor((byte)11, (short)8);
    categoryField = localFieldDescriptor;
  }
}
