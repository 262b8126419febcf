package app.stats;

/**
 * Switch table of AbstractConnection.reportMessageStats: MessageType ordinal to case number.
 * Notification is case 11 and Command case 12 (they read a counter id from the message); the
 * other types of the first twelve get cases 1 to 10, and the rest 0 (no case).
 */
public abstract class CancelledPendingResult {
    public static final int[] $SwitchMap$app$stats$MessageType = new int[MessageType.values().length];

    static {
        MessageType[] order = {
                MessageType.Registration, MessageType.UnRegistration, MessageType.Subscription,
                MessageType.UnSubscription, MessageType.SendMessage, MessageType.AckMessage,
                MessageType.SetConfig, MessageType.ReportFeedback, MessageType.MultiConnectionBroadcast,
                MessageType.MultiConnectionResult, MessageType.Notification, MessageType.Command};
        for (int i = 0; i < order.length; i++) {
            $SwitchMap$app$stats$MessageType[order[i].ordinal()] = i + 1;
        }
    }
}
