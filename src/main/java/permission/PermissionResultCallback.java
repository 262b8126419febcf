/*
 * Passes an activity-result callback to one of two static handlers on a permission fragment,
 * chosen by a kind number fixed at construction.
 */
package permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.common.frame.permission.PermissionFragment;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PermissionFragment fragment;

    public PermissionResultCallback(PermissionFragment permissionFragment, int n) {
        this.kind = n;
        this.fragment = permissionFragment;
    }

    // kind 0 receives an ActivityResult, any other kind a map of permission results
    @Override
    public final void onActivityResult(Object object) {
        switch (this.kind) {
            default: {
                // A result that is not a Map makes this cast throw for any non-zero kind.
                PermissionFragment.handlePermissionResults(this.fragment, (Map)object);
                return;
            }
            // Case 0 has no body, so control leaves the switch and reaches the activity-result
            // call below.
            case 0: 
        }
        PermissionFragment.handleActivityResult(this.fragment, (ActivityResult)object);
    }
}
