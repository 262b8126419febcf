package refreshstate;

/**
 * The refresh layout's state. Callers switch on ordinal(), so the declaration order is fixed:
 * 0 NONE ... 8 TWO_LEVEL_RELEASED ... 11 REFRESHING, 12 LOADING ... 16 TWO_LEVEL_FINISH.
 */
public enum RefreshPhase {
    NONE(false, false, false),
    PULL_DOWN_TO_REFRESH(true, false, false),
    PULL_UP_TO_LOAD(true, false, false),
    PULL_DOWN_CANCELED(false, false, false),
    PULL_UP_CANCELED(false, false, false),
    RELEASE_TO_REFRESH(true, false, false),
    RELEASE_TO_LOAD(true, false, false),
    RELEASE_TO_TWO_LEVEL(true, false, false),
    TWO_LEVEL_RELEASED(false, false, false),
    REFRESH_RELEASED(false, false, false),
    LOAD_RELEASED(false, false, false),
    REFRESHING(false, true, false),
    LOADING(false, true, false),
    TWO_LEVEL(false, true, false),
    REFRESH_FINISH(false, false, true),
    LOAD_FINISH(false, false, true),
    TWO_LEVEL_FINISH(false, false, true);

    /** The user is pulling. */
    public final boolean dragging;
    /** A refresh, load or second level is open. */
    public final boolean opening;
    /** A refresh, load or second level is closing. */
    public final boolean finishing;

    RefreshPhase(boolean dragging, boolean opening, boolean finishing) {
        this.dragging = dragging;
        this.opening = opening;
        this.finishing = finishing;
    }
}
