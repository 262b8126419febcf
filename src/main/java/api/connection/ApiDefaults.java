/*
 * Exposes one shared DefaultApiImpl through the constant defaults.
 */
package api.connection;

public interface ApiDefaults {

    DefaultApiImpl defaults = new DefaultApiImpl();

}
