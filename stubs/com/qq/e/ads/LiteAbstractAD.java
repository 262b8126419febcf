// Stand-in for the GDT SDK's LiteAbstractAD, the base of its full-screen ads (never produced: loads answer "no fill").
package com.qq.e.ads;

import android.app.Activity;

import com.qq.e.comm.pi.LADI;

public abstract class LiteAbstractAD implements LADI {
    public abstract boolean isValid();

    public abstract int getECPM();

    public abstract void setBidECPM(int price);

    public abstract void showAD(Activity activity);
}
