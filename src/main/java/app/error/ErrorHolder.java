package app.error;

import java.io.IOException;

/** The IOException a decode ran into, or null. */
public final class ErrorHolder {
    public IOException error;
}
