// Stand-in for the one-tap login SDK's listener of a host view added to its login page (the project
// names it by its binary name LoginUiHelper$CustomViewListener): told of a click with the view's data.
package com.netease.nis.quicklogin.utils;

import android.content.Context;

public interface LoginUiHelper$CustomViewListener {
    void onClick(Context context, Object data);
}
