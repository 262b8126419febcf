package api.client;

/** Binder stub constants of the account accessor interface. */
public final class ApiClientInfo {
    /** The account accessor's first transaction code. */
    public static int stubCode = 1;

    private ApiClientInfo() {
    }
}
