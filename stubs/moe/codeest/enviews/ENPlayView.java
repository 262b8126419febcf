// Stand-in for ENViews' ENPlayView (not served): an animated play/pause view; OooOO0o is the
// animation progress the app's listener sets before redrawing.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public float OooOO0o;

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
