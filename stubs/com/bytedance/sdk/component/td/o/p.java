// Stand-in for the Pangle SDK's named thread class (component.td.o.p): a plain Thread.
package com.bytedance.sdk.component.td.o;

public class p extends Thread {

    public p(String name) {
        super(name);
    }

    public p(Runnable runnable, String name) {
        super(runnable, name);
    }

    public p(ThreadGroup group, Runnable runnable, String name, long stackSize) {
        super(group, runnable, name, stackSize);
    }
}
