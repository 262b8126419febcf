/*
 * Empty abstract base class with no members, for subclasses to extend.
 */
package app.push2;

public abstract class BaseNode {}
