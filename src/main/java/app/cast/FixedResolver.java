package app.cast;

/** The client builder of the connectionless cast API. */
public final class FixedResolver extends CommonUtils {
    public FixedResolver(int kind) {
        super(kind);
    }
}
