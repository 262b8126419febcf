// Stand-in for Cast framework CastMediaOptions: media options.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
}
