package app.stats;

/** Names of the push commands and the stats counter each one is counted under. */
public final class CommandConstants {
    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_UNREGISTER = "unregister";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";
    public static final String COMMAND_SET_ACCOUNT = "set-account";
    public static final String COMMAND_UNSET_ACCOUNT = "unset-account";
    public static final String COMMAND_SUBSCRIBE_TOPIC = "subscribe-topic";
    public static final String COMMAND_UNSUBSCRIBE_TOPIC = "unsubscibe-topic";
    public static final String COMMAND_SET_ACCEPT_TIME = "accept-time";

    private static final String[] COUNTED = {
            COMMAND_SET_ALIAS, COMMAND_UNSET_ALIAS, COMMAND_SET_ACCOUNT, COMMAND_UNSET_ACCOUNT,
            COMMAND_SUBSCRIBE_TOPIC, COMMAND_UNSUBSCRIBE_TOPIC, COMMAND_SET_ACCEPT_TIME};

    private CommandConstants() {
    }

    /** The counter of a command (1101 for set-alias, then one up per command above), -1 if unknown. */
    public static int getCommandId(String command) {
        for (int i = 0; i < COUNTED.length; i++) {
            if (COUNTED[i].equals(command)) {
                return 1101 + i;
            }
        }
        return -1;
    }
}
