/*
 * Builds an int table sized by ArrayFactory.create(6).length, whose indices 4, 2, 3, 5 and 1 get
 * the codes 1 to 5 in that order.
 */
package app.state;

import ad.bridge.util.ArrayFactory;

public abstract class ActionMap
{
  public static final int[] stateMap;
  
  static
  {
    stateMap = new int[ArrayFactory.create(6).length];
  }
  
  // Maps enum ordinals to switch case indices
  static
  {
    // Each store has its own try, so a NoSuchFieldError skips only that entry; skipped entries and
    // index 0 stay 0.
    try
    {
      stateMap[4] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError1) {}
    try
    {
      stateMap[2] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError2) {}
    try
    {
      stateMap[3] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError3) {}
    try
    {
      stateMap[5] = 4;
    }
    catch (NoSuchFieldError localNoSuchFieldError4) {}
    try
    {
      stateMap[1] = 5;
    }
    catch (NoSuchFieldError localNoSuchFieldError5) {}
  }
}
