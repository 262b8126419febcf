package popup;

import java.util.HashMap;

/** Shared state of the popup helpers: the registry ViewFocusRunnable loads before focusing. */
public final class PopupUtils {
    public static final HashMap registry = new HashMap();

    private PopupUtils() {
    }
}
