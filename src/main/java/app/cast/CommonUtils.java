package app.cast;

/** Builds the client of an API; kind tells which client. */
public class CommonUtils {
    public final int kind;

    public CommonUtils(int kind) {
        this.kind = kind;
    }
}
