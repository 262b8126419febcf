/*
 * Exposes one shared DefaultListener instance as a static constant.
 */
package app.login;

public abstract class ListenerHolder {
    public static final DefaultListener defaultRenderListener = new DefaultListener();
}
