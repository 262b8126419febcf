// Stand-in for the NetEase Yidun one-tap login SDK's LoginUiHelper: only its custom-view click listener type.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
