package app.adapter.ks;

/** A loaded KS express ad that renders its view when asked. */
public interface KsAdRenderer {
    void render();
}
