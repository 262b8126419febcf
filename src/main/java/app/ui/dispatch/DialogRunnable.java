/*
 * Shows or hides a PushTask's loading dialog, and is meant to run on the UI thread. Kind 0 creates
 * the dialog on first use as non-cancelable, shows it and arms a 10-second message 1 on the
 * owner's timeoutHandler. Any other kind removes that pending message and dismisses the dialog if
 * it is showing.
 */
package app.ui.dispatch;

import app.util.ErrorLogger;

public final class DialogRunnable implements Runnable {
    public final PushTask owner;
    public final int kind;
    
    public DialogRunnable(final PushTask owner, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                if (this.owner.dialog == null || !this.owner.dialog.isShowing()) {
                    return;
                }
                try {
                    // The timeout message is removed before dismissal, so a timeout cannot fire
                    // for a dialog that is already closed.
                    this.owner.timeoutHandler.removeMessages(1);
                    this.owner.dialog.dismiss();
                }
                catch (Exception e) {
                    ErrorLogger.log(e);
                }
                return;
            }
            case 0: {
                if (this.owner.dialog == null) {
                    this.owner.dialog = new LoadingDialog(this.owner, this.owner.activity);
                    this.owner.dialog.setCancelable(false);
                }
                try {
                    if (!this.owner.dialog.isShowing()) {
                        this.owner.dialog.show();
                        // The timeout is armed only when show() actually ran, so repeated kind 0
                        // runs do not queue extra timeouts.
                        this.owner.timeoutHandler.sendEmptyMessageDelayed(1, 10000L);
                    }
                }
                catch (Exception e2) {
                    ErrorLogger.log(e2);
                }
                return;
            }
        }
    }
}
