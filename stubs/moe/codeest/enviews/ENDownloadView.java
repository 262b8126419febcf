// Stand-in for ENViews' ENDownloadView (not served): an animated download view, with the state
// fields the app's animator listeners set; OooO00o redraws the view in its new state.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public static int OooOo0;
    /** Current state (1 after an animation ends). */
    public int OooO0O0;
    /** Progress of the running animation, 0 to 1. */
    public float OooOOO0;
    /** Download unit shown; 5 means none. */
    public int OooOo00;

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void OooO00o(ENDownloadView view) {
        view.OooOOO0 = 0f;
        view.invalidate();
    }
}
