package engine;

import java.util.ArrayList;
import java.util.List;

/** The callbacks registered on a load job. */
public final class CallbackList {
    public final List<CallbackEntry> entries = new ArrayList<>();
}
