package razerdp.basepopup;

import android.view.ViewGroup;

/** Sets a popup window's layout flags from its popup state. */
public interface o00000O0_2 {
    void OooO0O0(ViewGroup.LayoutParams layoutParams, OooOO0_2 popupState);
}
