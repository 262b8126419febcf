package app.login;

import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper$CustomViewListener;

/**
 * A host view added to the one-tap login page: position 0 puts it in the body, 1 in the navigation
 * bar, 2 in the page root; a click on it goes to listener with data.
 */
public class CustomViewHolder {
    public View view;
    public int position;
    public LoginUiHelper$CustomViewListener listener;
    public Object data;
}
