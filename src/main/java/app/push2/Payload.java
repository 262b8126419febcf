/*
 * Marker type that only adds Serializable and declares no members.
 */
package app.push2;

import java.io.Serializable;

public interface Payload extends Serializable {}
