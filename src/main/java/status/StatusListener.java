package status;

import options.CacheOptions;
import resource.RequestHandler;

/** Turns one loaded resource into another. */
public interface StatusListener {
    RequestHandler wrapHandler(RequestHandler inner, CacheOptions options);
}
