/*
 * Empty abstract base type for requests, with no state or behaviour.
 */
package app.common;

public abstract class BaseRequest {
}
