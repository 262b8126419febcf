/*
 * Mutable container exposing one public String field, which starts as null.
 */
package app.data;

public final class StringHolder {
    public String value;
}
