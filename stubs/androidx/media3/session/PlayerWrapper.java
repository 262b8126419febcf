// Stand-in for media3 (androidx.media3.session.PlayerWrapper): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class PlayerWrapper {
    public Object clearMediaItems() { return null; }
    public Object pause() { return null; }
    public Object prepare() { return null; }
    public Object seekBack() { return null; }
    public Object seekForward() { return null; }
    public Object seekToNext() { return null; }
    public Object seekToNextMediaItem() { return null; }
    public Object seekToPrevious() { return null; }
    public Object seekToPreviousMediaItem() { return null; }
    public Object stop() { return null; }
}
