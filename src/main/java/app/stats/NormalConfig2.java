/*
 * Carries a required list of NormalConfig entries and reads and writes it as field 1 of a Protocol
 * stream. read loops over field headers until one with type 0, fills the list from field 1, skips
 * all other fields via PowerStats.skipField, and throws ValidationException if the list never
 * appeared. write refuses a null list; otherwise it writes the field header, an element type byte,
 * the count and each entry, then a closing 0 byte. equals and compareTo compare only the list and
 * rank a missing list below a present one.
 */
package app.stats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

public final class NormalConfig2 implements Struct, Serializable, Cloneable
{
  /**
   * Field 1 with type code 15; read matches the same pair on input.
   */
  public static final FieldDescriptor normalConfigField;
  
  /**
   * Entries must be NormalConfig, since write casts each element. Null marks the required field as
   * missing.
   */
  public ArrayList normalConfigs;
  
  @Override
  public final void read(Protocol paramProtocol)
    throws DataException
  {
    while (true)
    {
      FieldDescriptor localFieldDescriptor = paramProtocol.readFieldBegin();
      if (localFieldDescriptor.type == 0) {
        break;
      }
      switch (localFieldDescriptor.id)
      {
      default: 
        PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        break;
      case 1: 
        // A field 1 that arrives with another type code is skipped and leaves normalConfigs
        // untouched.
        if (localFieldDescriptor.type == 15)
        {
          ListHeader localListHeader = paramProtocol.readListBegin();
          // Each field 1 starts a new list, so a duplicate field replaces the earlier entries. A
          // size of 0 yields an empty list, which still satisfies the check after the loop.
          this.normalConfigs = new ArrayList();
          for (int i = 0; i < localListHeader.size; i++)
          {
            NormalConfig localNormalConfig = new NormalConfig();
            // Each entry is given a fresh BitSet before its own read runs.
            localNormalConfig.setFields = new BitSet(1);
            localNormalConfig.read(paramProtocol);
            this.normalConfigs.add(localNormalConfig);
          }
        }
        else
        {
          PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        }
        break;
      }
    }
    // Null here means the end marker came before any field 1.
    if (this.normalConfigs != null)
    {
      return;
    }
    throw new ValidationException("Required field 'normalConfigs' was not present! Struct: " + toString());
  }
  
  @Override
  public final void write(Protocol paramProtocol)
    throws ValidationException
  {
    if (this.normalConfigs != null)
    {
      if (this.normalConfigs != null)
      {
        paramProtocol.writeFieldBegin(normalConfigField);
        int i = this.normalConfigs.size();
        // Byte 12 precedes the count, matching the type code used for the nested struct field in
        // SendFeedbackResult.
        paramProtocol.writeByte((byte)12);
        paramProtocol.writeI32(i);
        Iterator localIterator = this.normalConfigs.iterator();
        while (localIterator.hasNext()) {
          ((NormalConfig)localIterator.next()).write(paramProtocol);
        }
      }
      // The trailing 0 is the type-0 header that stops read's loop.
      paramProtocol.writeByte((byte)0);
      return;
    }
    throw new ValidationException("Required field 'normalConfigs' was not present! Struct: " + toString());
  }
  
  @Override
  public final int compareTo(Object paramObject)
  {
    NormalConfig2 localNormalConfig2 = (NormalConfig2)paramObject;
    if (!NormalConfig2.class.equals(localNormalConfig2.getClass())) {
      return NormalConfig2.class.getName().compareTo(NormalConfig2.class.getName());
    }
    boolean bool1 = this.normalConfigs != null;
    boolean bool2 = localNormalConfig2.normalConfigs != null;
    // Example: this list present and the other null returns 1; the reverse returns -1.
    if (bool1 != bool2) {
      return bool1 ? 1 : -1;
    }
    int j;
    if (bool1)
    {
      j = CompareUtil.compareList(this.normalConfigs, localNormalConfig2.normalConfigs);
      if (j != 0) {
        return j;
      }
    }
    j = 0;
    return j;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (paramObject == null)
      return false;
    if ((paramObject instanceof NormalConfig2))
    {
      NormalConfig2 localNormalConfig2 = (NormalConfig2)paramObject;
      boolean bool1 = this.normalConfigs != null;
      boolean bool2 = localNormalConfig2.normalConfigs != null;
      // Null on both sides is equal and null on one side is not. Two lists are compared element by
      // element through ArrayList.equals.
      if ((bool1) || (bool2))
      {
        if ((!bool1) || (!bool2)) {
          return false;
        }
        if (!this.normalConfigs.equals(localNormalConfig2.normalConfigs)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // Returns the constant 0 for every instance, which never contradicts equals.
    return 0;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("XmPushActionNormalConfig(");
    localStringBuilder.append("normalConfigs:");
    if (this.normalConfigs == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.normalConfigs);
    }
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
  
  static
  {
    FieldDescriptor localFieldDescriptor = new FieldDescriptor((byte)15, (short)1);
    normalConfigField = localFieldDescriptor;
  }
}
