package encoding;

/** Describes the client sending a batch of logs; ClientInfoImpl is the one form. */
public abstract class ClientInfo {
}
