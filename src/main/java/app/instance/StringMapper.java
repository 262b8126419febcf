/*
 * Single-method contract turning one string into another.
 */
package app.instance;

public interface StringMapper {
    String map(String str);
}
