package push;

/** Handles the HeyTap push "revoke message" command (it hands data messages to a DispatchTask). */
public class NotificationRevoker {
}
