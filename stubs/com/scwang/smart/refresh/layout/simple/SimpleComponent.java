// Stand-in for SmartRefreshLayout's SimpleComponent (io.github.scwang90 refresh-layout-kernel): a plain
// header/footer view with the shrunk callbacks the project's refresh kernel calls; it draws nothing.
package com.scwang.smart.refresh.layout.simple;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import refreshapi.RefreshPart;
import refreshstate.SpinnerMode;

public class SimpleComponent extends RelativeLayout implements RefreshPart {
    public SimpleComponent(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerMode getSpinnerStyle() {
        return SpinnerMode.TRANSLATE;
    }

    /** Whether the component follows horizontal drags. */
    public boolean OooO0oO() {
        return false;
    }

    /** The spinner moved to offset (of height, max drag maxDragHeight, percent of the trigger). */
    public void OooO(boolean dragging, int offset, int height, int maxDragHeight, float percent) {
    }

    /** A horizontal drag at percentX (offsetX of width). */
    public void OooO0oo(float percentX, int offsetX, int width) {
    }
}
