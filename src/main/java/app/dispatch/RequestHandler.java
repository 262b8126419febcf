package app.dispatch;

/** A cached resource handed back when its last holder lets it go. */
public interface RequestHandler {
}
