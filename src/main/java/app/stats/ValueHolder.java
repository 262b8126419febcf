package app.stats;

/** One value of a toString helper's chain (see dynamicconfig.AuthCodeCallback kind 4). */
public class ValueHolder {
    public Object value;
    public ValueHolder next;
}
