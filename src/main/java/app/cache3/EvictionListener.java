package app.cache3;

/** Set on a SizedCache; the one implementation, BaseDispatcher, recycles what the cache evicts. */
public interface EvictionListener {
}
