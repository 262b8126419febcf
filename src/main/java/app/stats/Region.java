/*
 * Five regions as an enum; declaration order sets each constant's ordinal.
 */
package app.stats;

public enum Region {
    China,
    Global,
    Europe,
    Russia,
    India
}
