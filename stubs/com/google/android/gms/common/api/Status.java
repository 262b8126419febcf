// Stand-in for Play-services Status: a status code with an optional message.
package com.google.android.gms.common.api;

public class Status {
}
