package app.cast.session;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the current cast session and the listeners of session events. */
public class CustomViewHolder {
    public final CopyOnWriteArrayList<LoginPageState> listeners = new CopyOnWriteArrayList<>();
    public ToStringUtil currentSession;

    public void addSessionManagerListener(LoginPageState listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public ToStringUtil getCurrentCastSession() {
        return currentSession;
    }
}
