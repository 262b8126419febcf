package reader;

import java.io.IOException;

/** The source ran out before a field could be read. */
public final class ReadException extends IOException {
    public ReadException() {
        super("Unexpectedly reached end of a file");
    }
}
