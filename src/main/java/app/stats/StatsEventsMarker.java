/*
 * Declares no methods, so implementing it adds no members or behaviour.
 */
package app.stats;

public interface StatsEventsMarker {

}
