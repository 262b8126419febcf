package refreshstate;

/** How a header or footer follows the spinner: moved with it, fixed behind the content, or scaled. */
public enum SpinnerMode {
    TRANSLATE(false),
    FIXED_BEHIND(false),
    SCALE(true);

    /** The part is re-measured to the spinner's size instead of being moved. */
    public final boolean scale;

    SpinnerMode(boolean scale) {
        this.scale = scale;
    }
}
