/*
 * Immutable pair of start and end ints with no ordering enforced.
 */
package app.cast.widget;

public final class Span {
    public final int end;
    public final int start;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
