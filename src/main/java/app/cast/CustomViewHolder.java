package app.cast;

/** The remote-display client whose stop request a {@link LoginLogReporter} answers. */
public class CustomViewHolder {
}
