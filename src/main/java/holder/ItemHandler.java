package holder;

/** The event handler made for one loaded ad item; kind selects the role it plays for that item. */
public final class ItemHandler {
    public final Object item;
    public final int kind;

    public ItemHandler(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }
}
