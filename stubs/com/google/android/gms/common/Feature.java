// Stand-in for Play-services Feature: a named, versioned API feature.
package com.google.android.gms.common;

public class Feature {
}
