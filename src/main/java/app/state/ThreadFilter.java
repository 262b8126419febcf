package app.state;

import java.util.HashSet;

/** Thread names (or name prefixes) left out of a crash report's thread dump. */
public abstract class ThreadFilter {
    public static final HashSet<String> filteredNames = new HashSet<>();
}
