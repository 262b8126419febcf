package app.ui.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** The spinner dialog a {@link PushTask} shows while a page loads. */
public class LoadingDialog extends Dialog {
    public final PushTask owner;

    public LoadingDialog(PushTask owner, Activity activity) {
        super(activity);
        this.owner = owner;
        setContentView(new ProgressBar(activity));
    }
}
