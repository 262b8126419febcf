/*
 * Immutable holder pairing a boolean flag with a String value, both set once.
 */
package app.push2;

public final class BooleanStringPair {
  public final boolean flag;
  public final String value;

  public BooleanStringPair(boolean flag, String value) {
    this.flag = flag;
    this.value = value;
  }
}
