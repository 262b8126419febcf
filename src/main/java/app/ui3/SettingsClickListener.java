/*
 * Click handler whose action value, set at construction, decides the outcome: 0 calls a method on
 * the activity's OooO0Oo field, and any other value launches the system settings screen from that
 * activity.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import com.baidu.oauth.sdkbqt.view.a_2;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final a_2 activity;

    public SettingsClickListener(a_2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.activity.OooO0Oo.OooOO0();
                return;
            default:
                // Opens the system settings screen in a new task.
                Intent intent = new Intent("android.settings.SETTINGS");
                intent.setFlags(270532608);
                this.activity.startActivity(intent);
                return;
        }
    }
}
