package transport;

import app.encoding.Priority;

/** Where events go: a backend name, optional backend extras, and a priority. */
public abstract class TransportContext {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();
}
