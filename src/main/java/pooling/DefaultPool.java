package pooling;

import app.pool.ObjectResetter;

/** The resetter pools use when released objects need no clearing. */
public final class DefaultPool implements ObjectResetter {
    @Override
    public void reset(Object object) {
    }
}
