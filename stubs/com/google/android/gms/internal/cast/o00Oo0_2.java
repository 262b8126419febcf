// Stand-in for a Cast internal class (the app's build name): the session transfer controller.
package com.google.android.gms.internal.cast;

public class o00Oo0_2 {
}
