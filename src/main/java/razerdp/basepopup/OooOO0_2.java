package razerdp.basepopup;

/** State of a shown popup the window-flag setters read: its window, status-bar overlay and gravity. */
public class OooOO0_2 {
    public BasePopupWindow OooO0O0_3;
    public boolean overlayStatusBar;
    public int popupGravity;

    /** Whether the popup draws over the status bar. */
    public boolean OooO0o() {
        return overlayStatusBar;
    }

    /** The popup's gravity. */
    public int OooO0OO() {
        return popupGravity;
    }
}
