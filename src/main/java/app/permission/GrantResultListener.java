package app.permission;

/** Told whether the permissions asked for were granted. */
public interface GrantResultListener {
    void onGranted();

    void onDenied();
}
