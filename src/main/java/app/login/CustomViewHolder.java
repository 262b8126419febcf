package app.login;

import android.view.View;

/**
 * A host view added to the one-tap login page: position 0 puts it in the body, 1 in the navigation
 * bar, 2 in the page root.
 */
public class CustomViewHolder {
    public View view;
    public int position;
}
