package app.common;

/** Maps an exception thrown by an API call to the status reported back; the default mapping. */
public final class ApiHelper {
}
