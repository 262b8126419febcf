/*
 * Thread-local whose initial value for each thread depends on type: 0 gives Boolean.FALSE, and 1
 * gives Long zero.
 */
package app.common;

import app.bus.dispatch.DispatchState;

public final class TypedThreadLocal extends ThreadLocal {

    public final int type;  //类型

    //构造函数
    public TypedThreadLocal(int type) {
        this.type = type;
    }

    @Override
    public final Object initialValue() {
        switch (type) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return 0L;
            // Any other type, such as 2 or -1, creates a new DispatchState, so each thread gets
            // its own instance.
            default:
                return new DispatchState();
        }
    }
}
