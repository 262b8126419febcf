/*
 * Plain holder pairing an int status with a long sequence number.
 */
package app.callback;

public final class CallbackMeta {
    public int status;
    public long sequence;
}
