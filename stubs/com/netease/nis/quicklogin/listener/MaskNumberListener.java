// Stand-in for the one-tap login SDK's masked-number listener: told the field and the masked number shown.
package com.netease.nis.quicklogin.listener;

import android.widget.EditText;

public interface MaskNumberListener {
    void onGetMaskNumber(EditText maskNumberView, String maskNumber);
}
