package engine;

import java.util.ArrayList;
import java.util.List;

/** The callbacks a load job delivers to. */
public final class CallbackList {
    public final List<CallbackEntry> entries = new ArrayList<>();
}
