package payment;

/** The answer to a permission request: granted or denied. */
public interface SecurityCallback {
    void onGranted();

    void onDenied();
}
