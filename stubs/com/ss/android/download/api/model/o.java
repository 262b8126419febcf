// Stand-in for the ByteDance download SDK's quick-app model (its own obfuscated name; opaque).
package com.ss.android.download.api.model;

public class o {
}
