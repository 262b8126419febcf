/*
 * Receives one PushPacket result through a single onResult callback.
 */
package app.stats;

public interface ResultCallback {
    void onResult(PushPacket result);
}
