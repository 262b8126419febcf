/*
 * Holds a PushStateManager given at construction, plus a shared logger tagged DiscoveryManager.
 */
package app.cast.session;

import app.cast2.TagLogger;

public final class DiscoveryManager {

  public static final TagLogger LOGGER = new TagLogger("DiscoveryManager");

  public final PushStateManager manager;

  public DiscoveryManager(PushStateManager manager) {
    this.manager = manager;
  }
}
