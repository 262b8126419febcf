package servicequery;

import android.content.Context;

import crash.LogContext;

/** Asks a remote service about a command; the reply, or null when there is none. */
public interface ServiceQuery {
    Object queryService(LogContext logContext, Context context, String command) throws Exception;
}
