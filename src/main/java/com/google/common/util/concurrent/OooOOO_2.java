package com.google.common.util.concurrent;

/** Base of the futures this package completes itself: an AbstractFuture whose value is set from inside. */
public abstract class OooOOO_2 extends AbstractFuture {
}
