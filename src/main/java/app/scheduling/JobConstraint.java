/*
 * Three device conditions: unmetered network, device idle, and device charging.
 */
package app.scheduling;

public enum JobConstraint {
    NETWORK_UNMETERED,

    DEVICE_IDLE,

    DEVICE_CHARGING;

    JobConstraint() {
    }
}
