// Stand-in for the one-tap login SDK's FastClickButton: a Button whose click listener is wrapped in the
// project's repeat-click filter (ClickDebounceListener), kept in OooO0O0 so callers can switch its mode.
package com.netease.nis.quicklogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import app.ui2.ClickDebounceListener;

public class FastClickButton extends Button {
    public ClickDebounceListener OooO0O0;

    public FastClickButton(Context context) {
        super(context);
    }

    public FastClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        OooO0O0 = listener == null ? null : new ClickDebounceListener(listener);
        super.setOnClickListener(OooO0O0);
    }
}
