/*
 * Names each thread from a prefix built once per factory and fixes daemon status and priority on
 * every new thread. poolNumber is static, so each factory constructed takes the next pool number
 * across all instances. threadNumber counts per factory and feeds the name suffix through
 * Assertions.appendNextNumber.
 */
package app.thread;

import helpers.Assertions;

import android.text.TextUtils;

import androidx.compose.foundation.OooO0O0_2;

import com.bytedance.sdk.component.td.o.p;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public final int priority ;

    public final String namePrefix;

    public final ThreadGroup group;


    public NamedThreadFactory(int priority, String name) {
        this.priority = priority;

        SecurityManager securityManager = System.getSecurityManager();
        this.group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // A null or empty name uses the "ttdefault-" prefix; either way one pool number is taken
        // here, e.g. the second factory built gets pool number 2.
        if (TextUtils.isEmpty(name)) {
            this.namePrefix  = "ttdefault-" +  this.poolNumber.getAndIncrement() + "-thread-";
        } else {
            this.namePrefix = OooO0O0_2.OooOo00(name).append(this.poolNumber.getAndIncrement()).append("-thread-").toString();
        }
    }


    @Override
    public final Thread newThread(Runnable r) {

        StringBuilder builder = new StringBuilder().append(this.namePrefix);
        Thread t = new p(this.group, r, Assertions.appendNextNumber(this.threadNumber, builder), 0L);

        // Threads are forced non-daemon, so they can keep the process alive.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }

        // only priority levels 0..3 are accepted
        int priority = this.priority;
        // A field value outside 0..3 throws NullPointerException on each call. 1 sets priority 1;
        // otherwise a thread at 5 stays at 5 and any other is set to 3.
        switch (priority) {
            case 0:
                break;
            case 1:
                priority = 1;
                break;
            case 2:
                priority = 2;
                break;
            case 3:
                priority = 3;
                break;
            default:
                throw new NullPointerException();
        }
        if (priority == 1) {
            t.setPriority(1);
        } else {
            if (t.getPriority() != 5) {
                t.setPriority(3);
            } else {
                t.setPriority(5);
            }
        }

        return t;
    }

}
