package app.bridge;

import ms.bz.bd.c.Pgl.pblu;

/**
 * A concrete subclass of {@link pblu.pgla}.
 * <p>
 * This class does not define additional behavior or members.
 *
 * @see pblu.pgla
 */
public final class CallbackImpl extends pblu.pgla {
}
