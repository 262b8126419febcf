// Stand-in for the ByteDance download SDK's DeepLink model (passed through opaquely).
package com.ss.android.download.api.model;

public class DeepLink {
}
