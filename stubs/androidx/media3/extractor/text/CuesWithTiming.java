// Stand-in for media3 (androidx.media3.extractor.text.CuesWithTiming): only the members the first-commit fragments call; they do nothing.
package androidx.media3.extractor.text;

public class CuesWithTiming {
}
