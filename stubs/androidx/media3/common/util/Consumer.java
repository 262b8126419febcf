// Stand-in for media3 (androidx.media3.common.util.Consumer): only the members the first-commit fragments call; they do nothing.
package androidx.media3.common.util;

public interface Consumer {
    void accept(Object a0);
}
