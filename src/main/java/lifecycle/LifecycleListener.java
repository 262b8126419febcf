package lifecycle;

/** Something that start/stop/destroy observers can be added to. */
public interface LifecycleListener {
    void addObserver(CustomViewHolder observer);

    void removeObserver(CustomViewHolder observer);
}
