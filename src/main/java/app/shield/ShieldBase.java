package app.shield;

import com.volcengine.mobsecBiz.matrix.pgla;

/**
 * Abstract base class extending {@link pgla}.
 * <p>
 * This class provides two empty static methods {@code Louis()} and {@code Zeoy()},
 * and an empty method {@code Francies()}.
 * </p>
 */
public abstract class ShieldBase extends pgla {

    /**
     * An empty static method.
     */
    public static final void Louis() {}

    /**
     * An empty static method.
     */
    public static final void Zeoy() {}

    /**
     * An empty instance method; can be overridden.
     */
    public strictfp void Francies() {}
}
