// Stand-in for the Kuaishou ad SDK's KsImage.
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();
    int getWidth();
    int getHeight();
    boolean isValid();
}
