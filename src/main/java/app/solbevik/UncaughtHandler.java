package app.solbevik;

/** 未捕获异常的回调 */
public interface UncaughtHandler {
    /**
     * 上报是否启用
     */
    boolean isCrashEnabled();

    /**
     * 处理未捕获的异常
     *
     * @param thread 异常出现的线程
     * @param exception 异常信息
     */
    boolean handleUncaughtException(Throwable exception, Thread thread);
}
