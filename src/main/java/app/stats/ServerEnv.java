/*
 * Sets a static environment code once at class load by comparing a constant string: SANDBOX gives
 * 2, ONEBOX gives 3, anything else 1.
 */
package app.stats;

public abstract class ServerEnv {
    public static int environment = 1;

    static {
        if ("@SHIP.TO.2A2FE0D7@".equalsIgnoreCase("SANDBOX")) {
            environment = 2;
        } else if ("@SHIP.TO.2A2FE0D7@".equalsIgnoreCase("ONEBOX")) {
            environment = 3;
        } else {
            environment = 1;
        }
    }
}
