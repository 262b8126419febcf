package app.request;

import app.cache3.EvictionListener;

/** Listens to the memory cache and hands evicted resources to its recycler. */
public class BaseDispatcher implements EvictionListener {
    public final ResourceRecycler recycler = new ResourceRecycler();
}
