package client;

/** Makes a client for a push platform. */
public interface Message2 {
    AndroidClientInfo createClient(PushPlatformOrdinalMap vendor);
}
