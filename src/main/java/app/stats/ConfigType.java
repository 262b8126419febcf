/*
 * Lists the two config kinds with the integer codes that NormalConfig reads and writes for them.
 */
package app.stats;

public enum ConfigType {
    MISC_CONFIG(1),
    PLUGIN_CONFIG(2);

    public final int value;

    ConfigType(int i) {
        this.value = i;
    }
}
