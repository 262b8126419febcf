package sdkstate;

/** Process-wide state of the HeyTap OpenID probe: whether it ran and whether the service is there. */
public abstract class CookieHelper {
    public static volatile boolean sdkInitialized;
    public static volatile boolean sdkAvailable;
}
