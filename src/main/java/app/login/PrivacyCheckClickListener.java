/*
 * Click handler that gates the login button on the privacy checkbox. When the checkbox is checked,
 * it reports the click, turns on click dropping in the button's debounce listener and forwards the
 * click to the layout. Otherwise it turns dropping off, reports the refusal and asks the user to
 * agree, through the login listener, an alert dialog or a toast. Everything it needs comes from
 * the four fields set in the constructor.
 */
package app.login;

import app.protocol.ClientManager;
import app.ui.dispatch.DialogClickListener;
import app.ui2.ClickDebounceListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.view.FastClickButton;

public final class PrivacyCheckClickListener implements View.OnClickListener {

    public final ViewGroup layout;
    public final FastClickButton button;
    public final Activity activity;
    public final QuickLoginUiApplier pageState;

    public PrivacyCheckClickListener(
            QuickLoginUiApplier applier,
            FastClickButton btn,
            RelativeLayout relativeL2,
            Activity act
    ) {
        this.pageState = applier;
        this.button = btn;
        this.layout = relativeL2;
        this.activity = act;
    }

    @Override
    final public void onClick(View view) {
        QuickLoginUiApplier applier = this.pageState;
        FastClickButton btn = this.button;

        // A cleared or null checkbox reference is treated the same as an unchecked box.
        if (AuthUtils.isReferenceAlive(applier.privacyCheckBoxRef)) {
            if (((CheckBox)applier.privacyCheckBoxRef.get()).isChecked()) {
                QuickLoginUiApplier.dispatchClickEvent(applier, 4, 1);
                // With dropping on, repeat taps within the debounce window are discarded while the
                // login proceeds.
                ClickDebounceListener clickListener = btn.OooO0O0;
                if (clickListener != null)
                    clickListener.dropClicks = true;
                // Forwarding to the layout's click handler continues the login; the return skips
                // the consent prompts below.
                this.layout.performClick();
                return;
            }
        }

        // With dropping off, fast repeat taps still reach this handler, so each tap while
        // unchecked prompts again.
        ClickDebounceListener clickListener = btn.OooO0O0;
        if (clickListener != null)
            clickListener.dropClicks = false;

        QuickLoginUiApplier.dispatchClickEvent(applier, 4, 0);
        Activity act = this.activity;
        LoginListener loginListener = applier.uiConfig.getLoginListener();
        int id = R.id.protocol_ll;
        LinearLayout linearLayout = act.findViewById(id);

        TextView tv = null;
        if (linearLayout != null) {
            id = R.id.yd_quick_login_privacy_text;
            tv = linearLayout.findViewById(id);
        }

        if (tv != null) {
            try {
                boolean dispatched = false;
                // A listener returning true handles the refusal itself, and no dialog is shown.
                if (loginListener != null)
                    dispatched = loginListener.onDisagreePrivacy(tv, btn);

                if (!dispatched) {
                    // Custom dialog text wins. Otherwise buildProtocolText is called with type 0,
                    // which selects its default agreement branch.
                    CharSequence privacyDialogText = TextUtils.isEmpty(applier.uiConfig.getPrivacyDialogText())
                            ? AuthUtils.buildProtocolText(0, applier.uiConfig,
                                    "请您仔细阅读",
                                    "，点击“确定”，表示您已经阅读并同意以上协议")
                            : applier.uiConfig.getPrivacyDialogText();
                    // The dialog's positive button is wired to this listener with 4, and the
                    // negative button to a ClientManager built with 1.
                    final Dialog alertDialog = new AlertDialog.Builder(act)
                            .setMessage(privacyDialogText)
                            .setPositiveButton("确认", new DialogClickListener(this, 4))
                            .setNegativeButton("取消", new ClientManager(1))
                            .create();
                    // The dialog is shown only while the activity is not finishing. The message
                    // view then gets LinkMovementMethod so the click spans respond, and a size in
                    // unit 2 (TypedValue.COMPLEX_UNIT_SP), 13 when none is configured.
                    boolean finishing = act.isFinishing();
                    if (!finishing)
                        alertDialog.show();
                    ((TextView)alertDialog.findViewById(android.R.id.message))
                            .setMovementMethod(LinkMovementMethod.getInstance());
                    ((TextView)alertDialog.findViewById(android.R.id.message))
                            .setTextSize(2, applier.uiConfig.getPrivacyDialogTextSize() != 0 ? applier.uiConfig.getPrivacyDialogTextSize() : 13);
                }
            } catch (Exception e) {
                // Any exception from the listener or the dialog setup is printed, and the click is
                // otherwise ignored.
                e.printStackTrace();
            }
        } else {
            // Used when the privacy text view cannot be found in the layout.
            Toast.makeText(applier.context, R.string.yd_privacy_agree, Toast.LENGTH_LONG).show();
        }
    }
}
