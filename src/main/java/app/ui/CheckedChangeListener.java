/*
 * Reacts to a checkbox toggle in one of two ways chosen by kind. With 0 it treats target as a
 * BottomNavBar and updates its original-image choice; with any other value it treats target as a
 * QuickLoginUiApplier and restyles its privacy checkbox. The BottomNavBar fields config,
 * originalCheckbox and bottomNavBarListener are fetched by name through HiddenMembers.get.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.luck.picture.lib.widget.BottomNavBar;

import com.luck.picture.lib.config.SelectorConfig;

import app.reflect.HiddenMembers;

import app.login.QuickLoginUiApplier;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Must match kind: a target of the wrong type fails with ClassCastException when the listener
     * fires.
     */
    public final Object target;

    public CheckedChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                BottomNavBar bottomNavBar = (BottomNavBar) this.target;
                SelectorConfig config = (SelectorConfig) HiddenMembers.get(BottomNavBar.class, bottomNavBar, "config");
                // The selector config and the bar's own original checkbox are both set to the new
                // state before any listener is notified.
                config.isCheckOriginalImage = z;
                ((CheckBox) HiddenMembers.get(BottomNavBar.class, bottomNavBar, "originalCheckbox")).setChecked(z);
                BottomNavBar.OnBottomNavBarListener lifecycleListener = (BottomNavBar.OnBottomNavBarListener) HiddenMembers.get(BottomNavBar.class, bottomNavBar, "bottomNavBarListener");
                // With no listener set, only the config and the checkbox change.
                if (lifecycleListener != null) {
                    lifecycleListener.onCheckOriginalChange();
                    // onFirstCheckOriginalSelectedChange runs after it, and only when checking with
                    // no items selected.
                    if (z && config.getSelectCount() == 0) {
                        lifecycleListener.onFirstCheckOriginalSelectedChange();
                        return;
                    }
                    return;
                }
                return;
            default:
                QuickLoginUiApplier blkViewClickListener = (QuickLoginUiApplier) this.target;
                if (z) {
                    // Reports the toggle to the applier as event 2 with 1 for checked; the
                    // unchecked path below sends 0.
                    QuickLoginUiApplier.dispatchClickEvent(blkViewClickListener, 2, 1);
                    // A configured drawable wins over a named image, and if neither is set the
                    // checkbox background is left as it was.
                    if (blkViewClickListener.uiConfig.getCheckedImageDrawable() != null) {
                        ((CheckBox) blkViewClickListener.privacyCheckBoxRef.get()).setBackground(blkViewClickListener.uiConfig.getCheckedImageDrawable());
                        return;
                    } else if (TextUtils.isEmpty(blkViewClickListener.uiConfig.getCheckedImageName())) {
                        return;
                    } else {
                        ((CheckBox) blkViewClickListener.privacyCheckBoxRef.get()).setBackgroundResource(blkViewClickListener.resourceResolver.getDrawableResId(blkViewClickListener.uiConfig.getCheckedImageName()));
                        return;
                    }
                }
                QuickLoginUiApplier.dispatchClickEvent(blkViewClickListener, 2, 0);
                // Mirrors the checked path, using the unchecked drawable or the unchecked image
                // name.
                if (blkViewClickListener.uiConfig.getUnCheckedImageNameDrawable() != null) {
                    ((CheckBox) blkViewClickListener.privacyCheckBoxRef.get()).setBackground(blkViewClickListener.uiConfig.getUnCheckedImageNameDrawable());
                    return;
                } else if (TextUtils.isEmpty(blkViewClickListener.uiConfig.getUnCheckedImageName())) {
                    return;
                } else {
                    ((CheckBox) blkViewClickListener.privacyCheckBoxRef.get()).setBackgroundResource(blkViewClickListener.resourceResolver.getDrawableResId(blkViewClickListener.uiConfig.getUnCheckedImageName()));
                    return;
                }
        }
    }
}
