package identity;

import oaid.IdSupplier;

/** The vendor id source chosen once per process for the OAID lookup. */
public abstract class ReportOptions {
    public static volatile IdSupplier instance;
    public static volatile boolean initialized;
}
