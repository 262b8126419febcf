package permissions;

/** Something showing (such as a loading dialog) that can be closed. */
public interface Dismissible {
    void dismiss();
}
