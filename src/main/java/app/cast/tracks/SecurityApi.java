/*
 * Extends ResultWithStatus and adds no members of its own.
 */
package app.cast.tracks;

import api.connection.ResultWithStatus;

public interface SecurityApi extends ResultWithStatus {}
