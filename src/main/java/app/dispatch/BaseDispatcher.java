package app.dispatch;

import app.key.Key2;

/** A dispatcher that takes a released resource back under its key. */
public interface BaseDispatcher extends Dispatcher {
    void dispatch(Key2 key, ResponseInfo info);
}
