// Stand-in for Cast framework CastOptions: session options.
package com.google.android.gms.cast.framework;

public class CastOptions {
}
