/*
 * Holds two process-wide static instances, created when the class is first loaded: a ProxyHelper
 * built with 8 and an IdentifierManager.
 */
package app.timing;

import app.identifier.IdentifierManager;

import app.signature2.ProxyHelper;

/** Shared static instances. */
public abstract class SharedPools {

  public static final ProxyHelper bufferPool = new ProxyHelper(8);

  public static final IdentifierManager valueCache = new IdentifierManager();
}
