// Stand-in for media3 (androidx.media3.session.IMediaSession): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class IMediaSession {
}
