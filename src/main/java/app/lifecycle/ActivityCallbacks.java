package app.lifecycle;

/** A pooled, reusable object made by a pool's factory (it holds no state of its own). */
public class ActivityCallbacks {
}
