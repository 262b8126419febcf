/*
 * Holds a required list of OnlineConfigItem values and moves it to and from a Protocol stream as
 * field 1. read consumes field headers until one with type 0, builds the list from field 1, skips
 * every other field through PowerStats.skipField, and rejects the struct if no list arrived. write
 * emits the same field and then a 0 byte, which is the end marker read stops on. equals, compareTo
 * and toString look only at the list and treat null as absent.
 */
package app.stats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class CustomConfig implements Struct, Serializable, Cloneable
{
  /**
   * Descriptor for field 1 with type code 15, the same id and type pair that read accepts for the
   * list; write sends it as the field header.
   */
  public static final FieldDescriptor customConfigField;
  
  /**
   * Elements must be OnlineConfigItem, because write casts each one. Null means the required field
   * is missing.
   */
  public ArrayList customConfigs;
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (paramObject == null)
      return false;
    if ((paramObject instanceof CustomConfig))
    {
      CustomConfig localCustomConfig = (CustomConfig)paramObject;
      boolean bool1 = this.customConfigs != null;
      boolean bool2 = localCustomConfig.customConfigs != null;
      // Two null lists count as equal and one null list makes them unequal. Otherwise
      // ArrayList.equals compares the elements in order.
      if ((bool1) || (bool2))
      {
        if ((!bool1) || (!bool2)) {
          return false;
        }
        if (!this.customConfigs.equals(localCustomConfig.customConfigs)) {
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
    // Every instance hashes to 0, which stays consistent with equals whatever the list holds.
    return 0;
  }
  
  @Override
  public final void read(Protocol paramProtocol)
    throws DataException
  {
    while (true)
    {
      FieldDescriptor localFieldDescriptor = paramProtocol.readFieldBegin();
      // A header with type 0 ends the struct; without this check the loop would never exit.
      if (localFieldDescriptor.type == 0) {
        break;
      }
      switch (localFieldDescriptor.id)
      {
      default: 
        // Unknown field ids are skipped rather than rejected, so data carrying extra fields still
        // parses.
        PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        break;
      case 1: 
        // A field 1 with any type other than 15 is skipped and leaves customConfigs as it was.
        if (localFieldDescriptor.type == 15)
        {
          ListHeader localListHeader = paramProtocol.readListBegin();
          // A repeated field 1 replaces the list rather than appending to it. A header size of 0
          // gives an empty but non-null list, which passes the required check below.
          this.customConfigs = new ArrayList();
          for (int i = 0; i < localListHeader.size; i++)
          {
            OnlineConfigItem localOnlineConfigItem = new OnlineConfigItem();
            localOnlineConfigItem.read(paramProtocol);
            this.customConfigs.add(localOnlineConfigItem);
          }
        }
        else
        {
          PowerStats.skipField(paramProtocol, localFieldDescriptor.type);
        }
        break;
      }
    }
    // Reaching the end marker without any field 1 leaves the list null, so ValidationException is
    // raised.
    if (this.customConfigs != null)
    {
      return;
    }
    throw new ValidationException("Required field 'customConfigs' was not present! Struct: " + toString());
  }
  
  @Override
  public final void write(Protocol paramProtocol)
    throws ValidationException
  {
    if (this.customConfigs != null)
    {
      if (this.customConfigs != null)
      {
        paramProtocol.writeFieldBegin(customConfigField);
        int i = this.customConfigs.size();
        // The byte 12 ahead of the count is the type code SendFeedbackResult uses for its nested
        // struct field. Each element then writes itself in list order.
        paramProtocol.writeByte((byte)12);
        paramProtocol.writeI32(i);
        Iterator localIterator = this.customConfigs.iterator();
        while (localIterator.hasNext()) {
          ((OnlineConfigItem)localIterator.next()).write(paramProtocol);
        }
      }
      // The closing 0 byte is the type-0 header that ends read's loop.
      paramProtocol.writeByte((byte)0);
      return;
    }
    throw new ValidationException("Required field 'customConfigs' was not present! Struct: " + toString());
  }
  
  @Override
  public final int compareTo(Object paramObject)
  {
    CustomConfig localCustomConfig = (CustomConfig)paramObject;
    if (!CustomConfig.class.equals(localCustomConfig.getClass())) {
      return CustomConfig.class.getName().compareTo(CustomConfig.class.getName());
    }
    boolean bool1 = this.customConfigs != null;
    boolean bool2 = localCustomConfig.customConfigs != null;
    // A present list sorts after a missing one. Example: this list non-null and the other null
    // returns 1.
    if (bool1 != bool2) {
      return bool1 ? 1 : -1;
    }
    int j;
    if (bool1)
    {
      j = CompareUtil.compareList(this.customConfigs, localCustomConfig.customConfigs);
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
    StringBuilder localStringBuilder = new StringBuilder("XmPushActionCustomConfig(");
    localStringBuilder.append("customConfigs:");
    if (this.customConfigs == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.customConfigs);
    }
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
  
  static
  {
    FieldDescriptor localFieldDescriptor = new FieldDescriptor((byte)15, (short)1);
    customConfigField = localFieldDescriptor;
  }
}
