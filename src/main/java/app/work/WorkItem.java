package app.work;

/** A unit of background work; execute runs it on the calling thread, letting its failure through. */
public abstract class WorkItem {
    protected abstract void doWork() throws Exception;

    public static void execute(WorkItem item) throws Exception {
        item.doWork();
    }
}
