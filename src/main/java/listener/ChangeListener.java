package listener;

/** Told when the indexes of a view changed (the int[] of new indexes). */
public interface ChangeListener {
    void onIndexesChanged(Object indexes);
}
