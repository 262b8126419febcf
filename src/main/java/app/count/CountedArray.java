package app.count;

/** An array with the count of its items kept next to it (synchronize on the object). */
public final class CountedArray {
    public Object[] items = new Object[0];
    public int count;
}
