// Stand-in for media3 (androidx.media3.datasource.cache.CacheSpan): only the members the first-commit fragments call; they do nothing.
package androidx.media3.datasource.cache;

public class CacheSpan {
}
