// Stand-in for Play-services GoogleSignInAccount: a signed-in account (never granted here).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
