package app.stats;

/** Marks a listener registered together with a packet listener (see PacketListenerHolder). */
public interface PacketFilter {
}
