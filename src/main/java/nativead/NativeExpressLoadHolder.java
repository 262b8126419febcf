package nativead;

import java.util.function.Function;

/** The GDT self-render ad load: callback receives the load result events (60000 with the items, 60001 with the error). */
public final class NativeExpressLoadHolder {
    @SuppressWarnings("rawtypes")
    public Function callback;
}
