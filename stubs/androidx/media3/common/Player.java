// Stand-in for media3 (androidx.media3.common.Player): only the members the first-commit fragments call; they do nothing.
package androidx.media3.common;

public class Player {
    public static class Commands {
    }
    public static class Listener {
    }
    public static class PositionInfo {
    }
}
