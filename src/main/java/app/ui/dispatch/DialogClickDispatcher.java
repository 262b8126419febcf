package app.ui.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** Dialog button listener; kind 2 confirms the page's JS alert it was given. */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            ((JsResult) target).confirm();
        }
    }
}
