package crash;

/** A request handed to another activity through RequestRegistry while it waits for its result. */
public class PendingRequest {
}
