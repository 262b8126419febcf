// Stand-in for Cast framework ImageHints: image type and size hints.
package com.google.android.gms.cast.framework.media;

public class ImageHints {
}
