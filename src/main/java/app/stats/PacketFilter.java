package app.stats;

/** Marks an object registered as a packet filter next to its listener; it filters nothing. */
public interface PacketFilter {
}
