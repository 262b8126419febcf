package com.common.frame.permission;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

import permission.PermissionResultCallback;

/**
 * A headless fragment that asks for runtime permissions (or opens a settings screen) and hands the
 * answer to its listener: the permission map to {@link #permissionListener}, the screen's result to
 * {@link #activityResultListener}.
 */
public class PermissionFragment extends Fragment {
    public interface PermissionListener {
        void onPermissionResult(Map<String, Boolean> results);
    }

    public interface ActivityResultListener {
        void onActivityResult(ActivityResult result);
    }

    public PermissionListener permissionListener;
    public ActivityResultListener activityResultListener;
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 1));
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 0));
    }

    public static void handlePermissionResults(PermissionFragment fragment, Map results) {
        if (fragment.permissionListener != null) {
            fragment.permissionListener.onPermissionResult(results);
        }
    }

    public static void handleActivityResult(PermissionFragment fragment, ActivityResult result) {
        if (fragment.activityResultListener != null) {
            fragment.activityResultListener.onActivityResult(result);
        }
    }
}
