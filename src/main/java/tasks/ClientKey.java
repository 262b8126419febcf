package tasks;

/** A remote call made on a connected client (see app.common.Invoker). */
public interface ClientKey {
}
