package app.login;

/** The shared default listener ListenerHolder keeps; it holds no state. */
public class DefaultListener {
}
