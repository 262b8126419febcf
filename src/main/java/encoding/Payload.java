/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package encoding;

public abstract class Payload
{
}
