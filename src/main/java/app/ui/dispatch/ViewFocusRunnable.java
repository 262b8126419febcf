/*
 * Deferred view action meant to be posted and run later. Mode 0 re-enables a view, as
 * ClickDispatcher does 256 ms after disabling one. Any other mode focuses the view and asks the
 * input method to show the keyboard for whichever view ends up focused.
 */
package app.ui.dispatch;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

import popup.PopupUtils;

public final class ViewFocusRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ViewFocusRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.view.setEnabled(true);
                return;
            default:
                // 如果视图为空，则直接返回
                if (this.view != null) {
                    View currentFocus = this.view;
                    // 检查视图是否已有焦点
                    if (!currentFocus.hasFocus()) {
                        HashMap registry = PopupUtils.registry;
                        // 根据触摸模式请求视图焦点
                        if (currentFocus.isInTouchMode()) {
                            currentFocus.requestFocusFromTouch();
                        } else {
                            currentFocus.requestFocus();
                        }
                        // If the view is a container, focus may land on a descendant, and that
                        // descendant then receives the keyboard request.
                        View findFocus = currentFocus.findFocus();
                        if (findFocus != null) {
                            currentFocus = findFocus;
                        }
                    }
                    // 显示软输入法
                    InputMethodManager inputMethodManager = (InputMethodManager) currentFocus.getContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is requested
                        // rather than forced.
                        inputMethodManager.showSoftInput(currentFocus, 1);
                    }
                }
                return;
        }
    }
}
