package app.selection;

/** The values seen and which was selected: 1 the preferred, -1 the fallback, 0 neither. */
public final class SelectionResult {
    public int preferredValue;
    public int fallbackValue;
    public int selection;
}
