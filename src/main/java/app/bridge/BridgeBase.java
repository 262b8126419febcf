package app.bridge;

/**
 * Abstract base class.
 */
public abstract class BridgeBase {
}
