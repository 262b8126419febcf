// Stand-in for Cast framework ExpandedControllerActivity: the expanded controller screen.
package com.google.android.gms.cast.framework.media.widget;

public class ExpandedControllerActivity extends android.app.Activity {
}
