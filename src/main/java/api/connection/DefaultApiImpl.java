/*
 * Empty implementation of ApiDefaults, used as the value of its defaults constant.
 */
package api.connection;

public final class DefaultApiImpl implements ApiDefaults {
}
