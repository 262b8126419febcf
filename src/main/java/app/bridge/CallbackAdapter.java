package app.bridge;

import ms.bz.bd.c.Pgl.pblu;

/**
 * Subclass of {@link pblu} holding a {@link pblu.pgla} instance.
 *
 * @see pblu
 * @see pblu.pgla
 */
public final class CallbackAdapter extends pblu {

    public final pblu.pgla callback;

    /**
     * Constructs a new {@code CallbackAdapter} with the given callback implementation.
     *
     * @param callback the callback to hold
     */
    public CallbackAdapter(CallbackImpl callback) {
        // The field is typed as pblu.pgla, but this constructor accepts only CallbackImpl.
        this.callback = callback;
    }
}
