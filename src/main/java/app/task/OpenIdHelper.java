/*
 * Holds one shared ImageLoader, built with 0 when this class is first initialized.
 */
package app.task;

public abstract class OpenIdHelper {

    public static final ImageLoader openIdHandler = new ImageLoader(0);
}
