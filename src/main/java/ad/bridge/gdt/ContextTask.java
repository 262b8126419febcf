/*
 * Runnable that holds a holder, context, code and flag; when run, it passes them to the holder's
 * initialize and then calls AdUtils.saveTestSample with this class's name and the context.
 */
package ad.bridge.gdt;

import android.content.Context;

public final class ContextTask implements Runnable {
    public final LiteAdHolder holder;
    public final Context context;
    public final int code;
    public final boolean flag;

    public ContextTask(LiteAdHolder liteAdHolder, Context context, int code, boolean flag) {
        this.holder = liteAdHolder;
        this.context = context;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public final void run() {
        LiteAdHolder liteAdHolder = this.holder;
        Context context = this.context;
        liteAdHolder.initialize(context, this.code, this.flag);
        AdUtils.saveTestSample(ContextTask.class.getName(), context);
    }
}
