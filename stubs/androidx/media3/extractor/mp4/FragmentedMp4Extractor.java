// Stand-in for media3 (androidx.media3.extractor.mp4.FragmentedMp4Extractor): only the members the first-commit fragments call; they do nothing.
package androidx.media3.extractor.mp4;

public class FragmentedMp4Extractor {
}
