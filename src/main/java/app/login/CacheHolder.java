/*
 * Holds a static volatile instance slot and one ProxyHelper built with 9.
 */
package app.login;

import app.signature2.ProxyHelper;

public final class CacheHolder {

    public static volatile CacheHolder instance;

    public final ProxyHelper cache = new ProxyHelper(9);
}
