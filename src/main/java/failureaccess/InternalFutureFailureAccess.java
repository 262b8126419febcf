package failureaccess;

/** A future that can hand over its failure directly, without blocking or unwrapping; null when it has none. */
public abstract class InternalFutureFailureAccess {
    public abstract Throwable tryInternalFastPathGetFailure();
}
