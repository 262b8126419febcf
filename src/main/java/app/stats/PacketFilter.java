package app.stats;

/** Marker type of a packet filter handed along with a request (no method is called on it). */
public interface PacketFilter {
}
