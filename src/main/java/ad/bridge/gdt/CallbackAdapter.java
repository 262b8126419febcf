package ad.bridge.gdt;

import java.io.PrintWriter;

/** Where a client writes its state when dumped. */
public final class CallbackAdapter {
    public final PrintWriter writer;

    public CallbackAdapter(PrintWriter writer) {
        this.writer = writer;
    }
}
