package encoding;

/** The client type and the Android client details ClientInfoEncoder writes. */
public final class ClientInfoImpl extends ClientInfo {
    public final ClientType clientType;
    public final Object androidClientInfo;

    public ClientInfoImpl(ClientType clientType, Object androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }
}
