package lifecycle;

/** An observer of start/stop/destroy events. */
public interface CustomViewHolder {
    void onStart();

    void onStop();

    void onDestroy();
}
