package app.cast.session;

/** The remote discovery manager a DiscoveryManager talks to. */
public interface PushStateManager {
}
