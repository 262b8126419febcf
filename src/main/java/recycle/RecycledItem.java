package recycle;

/** A pooled item; recycle clears data and listener before pooling it. */
public class RecycledItem {
    public Object data;
    public Object listener;
}
