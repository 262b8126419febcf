// Stand-in for Play-services ConnectionResult: the result code of a connection attempt.
package com.google.android.gms.common;

public class ConnectionResult {
}
