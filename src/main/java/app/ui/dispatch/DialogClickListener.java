/*
 * A dialog button listener whose action is picked by the int kind set at construction, with target
 * cast to a different type for each kind. Kind 3 and any kind other than 0 to 3 tick a privacy
 * checkbox, dismiss the dialog and, if the UI config asks for it, click the login button. Kind 2
 * confirms a web page's JavaScript dialog. Kind 1 cancels and clears a field held by a track
 * chooser. Kind 0 cancels an SSL error, logs the refusal and finishes the activity.
 */
package app.ui.dispatch;

import ad.bridge.gdt.WebAuthHolder;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.widget.CheckBox;

import com.alipay.sdk.m.x.d;
import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.netease.nis.quicklogin.view.FastClickButton;

import app.quicklogin.ActivityClickListener;

import app.login.PrivacyCheckClickListener;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Its runtime type must match kind, or the casts in onClick throw ClassCastException.
     */
    public final Object target;
    public final int kind;
    
    public DialogClickListener(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            case 3: {
                ((YDQuickLoginActivity) ((ActivityClickListener) this.target).activity).OooO0OO.setChecked(true);
                // The dialog may be null, so dismissal is guarded and the checkbox is still
                // ticked.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                if (((YDQuickLoginActivity) ((ActivityClickListener) this.target).activity).OooO0o0.getPrivacyDialogAuto()) {
                    final FastClickButton fastClickButton = (FastClickButton) ((ActivityClickListener) this.target).button;
                    fastClickButton.performClick();
                }
                return;
            }
            case 2: {
                ((JsResult) this.target).confirm();
                return;
            }
            case 1: {
                // The field is set to null after cancel, so a second click finds it null and does
                // nothing.
                if (((TracksChooserDialogFragment) this.target).OooO0o != null) {
                    ((TracksChooserDialogFragment) this.target).OooO0o.cancel();
                    ((TracksChooserDialogFragment) this.target).OooO0o = null;
                }
                return;
            }
            case 0: {
                ((SslErrorHandler) ((WebAuthHolder) this.target).sslErrorHandler).cancel();
                // The pay SDK's event log and result status, by their own names.
                com.alipay.sdk.m.k.a.b(((d) ((WebAuthHolder) this.target).client).h, "net", "SSLDenied", "2");
                com.alipay.sdk.m.j.b.a(com.alipay.sdk.m.j.b.a());
                ((Activity) ((WebAuthHolder) this.target).activity).finish();
                return;
            }
            default: {
                ((CheckBox) ((PrivacyCheckClickListener) this.target).pageState.privacyCheckBoxRef.get()).setChecked(true);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                if (((PrivacyCheckClickListener) this.target).pageState.uiConfig.getPrivacyDialogAuto()) {
                    ((PrivacyCheckClickListener) this.target).button.performClick();
                }
                return;
            }
        }
    }
}
