/*
 * Captures every argument of WmVipNavigator.navigate at construction and replays the call
 * unchanged, in the same order, when run executes, so the navigation can be handed to anything
 * that accepts a Runnable.
 */
package com.valsavel.qsy.ui.wm;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class WmVipNavigateTask implements Runnable {
    public final Activity activity;
    public final String firstValue;
    public final String secondValue;
    public final boolean flag;
    public final String thirdValue;
    public final LifecycleOwner lifecycleOwner;
    public final Function0 firstCallback;
    public final Function0 secondCallback;

    /**
     * Stores references without copying or null checks; the final fields keep the same objects for
     * the task's lifetime, so later changes to the state of the Activity or callbacks are seen at
     * run time.
     */
    public WmVipNavigateTask(Activity activity, String str, String str2, boolean z, String str3, LifecycleOwner lifecycleOwner, Function0 function0, Function0 function02) {
        this.activity = activity;
        this.firstValue = str;
        this.secondValue = str2;
        this.flag = z;
        this.thirdValue = str3;
        this.lifecycleOwner = lifecycleOwner;
        this.firstCallback = function0;
        this.secondCallback = function02;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WmVipNavigator.navigate(this.activity, this.firstValue, this.secondValue, this.flag, this.thirdValue, this.lifecycleOwner, this.firstCallback, this.secondCallback);
    }
}
