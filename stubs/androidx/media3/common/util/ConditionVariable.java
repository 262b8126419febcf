// Stand-in for media3 (androidx.media3.common.util.ConditionVariable): only the members the first-commit fragments call; they do nothing.
package androidx.media3.common.util;

public class ConditionVariable {
}
