package app.adapter.ks;

/** A loaded KS ad that hands its result to the mediation when delivered (posted or inline). */
public interface KsAdBridge {
    void deliverResult();
}
